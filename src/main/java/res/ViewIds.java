/*
 * Maps the name used in code to the nav host view id.
 */
package res;

import com.callenor.translateall.android2023.R;

public final class ViewIds {
    /** The main screen's nav host: the view the main binding calls fragmentContainer. */
    public static int navHostFragment = R.id.fragmentContainer;
}
