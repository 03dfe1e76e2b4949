/*
 * Each field holds a colour resource id, not a colour value, so it must be resolved through a
 * Context.
 */
package res;

import com.callenor.translateall.android2023.R;

/** Colours of the piano tales game. */
public abstract class Colors {
    public static int correctTextColor = R.color.game_correct_text;
    public static int highlightStart = R.color.game_note_start;
    public static int highlightEnd = R.color.game_note_end;
}
