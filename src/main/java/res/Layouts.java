/*
 * Holds layout resource ids for the piano game and onboarding screens.
 */
package res;

import com.callenor.translateall.android2023.R;

/** Layouts of the piano tales game. */
public abstract class Layouts {
    public static int pianoTales = R.layout.fragment_piano_tales;
    public static int fragmentOnboarding = R.layout.fragment_onboarding;
}
