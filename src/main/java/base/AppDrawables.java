/*
 * Exposes two drawable resource ids as static fields for Java callers.
 */
package base;

import com.callenor.translateall.android2023.R;

public class AppDrawables {
    public static int ic_logo = R.drawable.ic_logo;
    public static int ic_notification = R.drawable.ic_notification;
}
