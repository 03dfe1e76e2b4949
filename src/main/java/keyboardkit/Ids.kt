package keyboardkit

import com.callenor.translateall.android2023.R

object Ids {
    val navHost = R.id.kbNavHost
    val onboardingDestination = R.id.kbOnboarding
}
