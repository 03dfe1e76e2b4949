/*
 * Exposes the rating dialog and purchase error string resource ids as static fields for Java
 * callers.
 */
package base;

import com.callenor.translateall.android2023.R;

public class AppStrings {
    public static int rate_title = R.string.rate_title;
    public static int rate_content = R.string.rate_content;
    public static int purchase_error_label = R.string.purchase_error_label;
}
