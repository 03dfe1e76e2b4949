/*
 * Holds one literal style id; dialogTheme and DialogTheme both hold R.style.DialogTheme.
 */
package app.di;

public abstract class StyleRes {
    public static int style1 = 2132083031;
    public static int dialogTheme = com.callenor.translateall.android2023.R.style.DialogTheme;
    public static int DialogTheme = com.callenor.translateall.android2023.R.style.DialogTheme;
}
