/*
 * Refers to the same two raw sounds that Sounds does.
 */
package res;

import com.callenor.translateall.android2023.R;

/** Sounds of the card swipe game. */
public abstract class RawRes {
    public static int soundCorrect = R.raw.correct_answer;
    public static int soundWrong = R.raw.wrong_answer;
}
