/*
 * Holds the onboarding screen's enter and exit animation resource ids.
 */
package res;

import com.callenor.translateall.android2023.R;

public final class AnimRes {
    public static int onboardingEnter = R.anim.onboarding_enter;
    public static int onboardingExit = R.anim.onboarding_exit;
}
