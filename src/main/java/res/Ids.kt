/*
 * Holds the navigation action id from onboarding to home.
 */
package res

import com.callenor.translateall.android2023.R

object Ids {
    val actionOnboardingToHome = R.id.actionOnboardingToHome
}
