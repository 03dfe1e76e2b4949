/*
 * Maps names used by the screens to colour resource ids. The ids sit in public static int fields
 * that are not final, so readers fetch each value at run time instead of inlining it. Most fields
 * copy an entry of the app's R.color class, and the fully qualified R and the imported R name the
 * same class. Many names are aliases holding the same id, and each alias is its own mutable field,
 * so assigning one alias leaves the others unchanged.
 */
package app.di;

import com.callenor.translateall.android2023.R;

public abstract class ColorRes {
    // Named resources of the translate screens.
    public static int speakingTint = com.callenor.translateall.android2023.R.color.translate_ui_speaking_tint;
    /**
     * Same id as speakingTint; both spellings resolve to translate_ui_speaking_tint.
     */
    public static int speaking_tint = com.callenor.translateall.android2023.R.color.translate_ui_speaking_tint;
    public static int selectedTab = com.callenor.translateall.android2023.R.color.translate_ui_selected_tab;
    public static int unselectedTab = com.callenor.translateall.android2023.R.color.translate_ui_unselected_tab;
    /**
     * color1 to color13 are plain integer literals rather than R references, so they keep these
     * values whatever the R class holds.
     */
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
    public static int translatedText = com.callenor.translateall.android2023.R.color.translated_text;
    public static int translatedTextBackground = com.callenor.translateall.android2023.R.color.translated_text_background;

    // Named members that the practice tab's screens read (aapt R values).
    public static int gradientStart = com.callenor.translateall.android2023.R.color.practice_gradient_start;
    public static int gradientEnd = com.callenor.translateall.android2023.R.color.practice_gradient_end;
    /**
     * highlightStart and highlightEnd repeat gradientStart and gradientEnd, so a highlight built
     * from them uses the same two colours as the practice gradient.
     */
    public static int highlightStart = com.callenor.translateall.android2023.R.color.practice_gradient_start;
    public static int highlightEnd = com.callenor.translateall.android2023.R.color.practice_gradient_end;
    public static int tabSelectedText = com.callenor.translateall.android2023.R.color.practice_tab_selected_text;
    /**
     * The title_color_, title_gradient_ and gradient_ pairs are further aliases of
     * practice_gradient_start and practice_gradient_end: five start fields and five end fields,
     * each group holding one id.
     */
    public static int title_color_start = com.callenor.translateall.android2023.R.color.practice_gradient_start;
    public static int title_color_end = com.callenor.translateall.android2023.R.color.practice_gradient_end;
    public static int title_gradient_start = com.callenor.translateall.android2023.R.color.practice_gradient_start;
    public static int title_gradient_end = com.callenor.translateall.android2023.R.color.practice_gradient_end;
    public static int gradient_start = com.callenor.translateall.android2023.R.color.practice_gradient_start;
    public static int gradient_end = com.callenor.translateall.android2023.R.color.practice_gradient_end;
    public static int HIGHLIGHT = com.callenor.translateall.android2023.R.color.practice_highlight;
    public static int TEXT = com.callenor.translateall.android2023.R.color.practice_text;
    // Colours of the game screens.
    public static int titleNormal = R.color.game_title_start;
    public static int titleHighlight = R.color.game_title_end;
    /**
     * highlight_start and highlight_end equal titleNormal and titleHighlight, so game titles and
     * game highlights share game_title_start and game_title_end.
     */
    public static int highlight_start = R.color.game_title_start;
    public static int highlight_end = R.color.game_title_end;
    public static int textPrimary = R.color.game_text_primary;
    public static int textSecondary = R.color.game_text_secondary;

    // Named members that the settings screen reads (aapt R values).
    public static int spotlight_background = com.callenor.translateall.android2023.R.color.practice_spotlight_background;
    public static int spotlight_content = com.callenor.translateall.android2023.R.color.practice_spotlight_content;
}
