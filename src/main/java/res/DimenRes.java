/*
 * Each field is a dimen resource id that matches a SpotlightBuilder setter. SpotlightBuilderImpl
 * turns nonzero ids into pixels when show runs.
 */
package res;

import com.callenor.translateall.android2023.R;

/** Sizes of the settings screen's support overlay (aapt R values). */
public abstract class DimenRes {
    public static int spotlight_padding = R.dimen.spotlight_padding;
    public static int spotlight_radius = R.dimen.spotlight_radius;
    public static int spotlight_title_size = R.dimen.spotlight_title_size;
    public static int spotlight_content_size = R.dimen.spotlight_content_size;
    public static int spotlight_icon_size = R.dimen.spotlight_icon_size;
    public static int spotlight_margin = R.dimen.spotlight_margin;
}
