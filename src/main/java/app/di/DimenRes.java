/*
 * Holds nine literal resource ids and the ids of four raw content files in public, mutable static
 * fields.
 */
package app.di;

import com.callenor.translateall.android2023.R;

public abstract class DimenRes {
    /**
     * dimen1 to dimen9 are integer literals, not R references, so they do not follow changes to R.
     */
    public static int dimen1 = 2131951626;
    public static int dimen2 = 2131951638;
    public static int dimen3 = 2131951639;
    public static int dimen4 = 2131951642;
    public static int dimen5 = 2131951647;
    public static int dimen6 = 2131951648;
    public static int dimen7 = 2131951650;
    public static int dimen8 = 2131951651;
    public static int dimen9 = 2131951652;

    // named members the code reads: the raw content files
    public static int categories = R.raw.categories;
    public static int words = R.raw.words;
    public static int stories = R.raw.stories;
    public static int understandings = R.raw.understandings;
}
