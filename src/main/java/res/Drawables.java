package res;

import com.callenor.translateall.android2023.R;

/** Drawables of the piano tales game. */
public abstract class Drawables {
    public static int correctBackground = R.drawable.game_option_correct;
    public static int highlightBackground = R.drawable.game_note;
    public static int heart = R.drawable.game_heart;
    public static int lostHeart = R.drawable.game_heart_lost;
}
