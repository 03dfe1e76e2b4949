package app.di;

/**
 * These are non-final static ints, so they are never inlined into callers and cannot be switch
 * case labels. Values strictly ascend.
 */
public abstract class ColorRes {
    // Named resources of the translate screens.
    public static int speakingTint = com.callenor.translateall.android2023.R.color.translate_ui_speaking_tint;
    public static int speaking_tint = com.callenor.translateall.android2023.R.color.translate_ui_speaking_tint;
    public static int selectedTab = com.callenor.translateall.android2023.R.color.translate_ui_selected_tab;
    public static int unselectedTab = com.callenor.translateall.android2023.R.color.translate_ui_unselected_tab;
    public static int color1 = 2131099695;
    public static int color2 = 2131099725;
    public static int color3 = 2131099758;
    public static int color4 = 2131099775;
    public static int color5 = 2131099839;
    public static int color6 = 2131099879;
    public static int color7 = 2131100316;
    public static int color8 = 2131100603;
    public static int color9 = 2131100604;
    public static int color10 = 2131100607;
    public static int color11 = 2131100629;
    public static int color12 = 2131100662;
    public static int color13 = 2131100663;
}
