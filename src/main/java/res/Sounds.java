/*
 * Holds raw resource ids for the correct and wrong sounds.
 */
package res;

import com.callenor.translateall.android2023.R;

/** Sounds of the piano tales game. */
public abstract class Sounds {
    public static int correctSound = R.raw.correct_answer;
    public static int wrongSound = R.raw.wrong_answer;
}
