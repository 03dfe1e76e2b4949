/*
 * Builds the navigation direction that takes onboarding to the home screen.
 */
package com.lantavel.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import res.Ids

/**
 * Направления навигации с экрана онбординга.
 */
internal abstract class OnboardingDirections {
    companion object {
        /**
         * Wraps only the action id, so the destination receives no arguments.
         */
        fun toHomeAction(): NavDirections = ActionOnlyNavDirections(Ids.actionOnboardingToHome)
    }
}
