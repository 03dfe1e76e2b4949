package com.github.lanvotor.onboarding

/** State of the onboarding's skip button: its label, and whether it can be tapped. */
sealed class OnboardingButtonState(val text: String) {
    /** Pages before the last: the button skips the rest. */
    class Skip(text: String) : OnboardingButtonState(text)

    /** The last page: the button goes on to the next screen. */
    class Next(text: String) : OnboardingButtonState(text)

    /** The next screen is opening: taps are ignored. */
    class Disabled(text: String) : OnboardingButtonState(text)
}
