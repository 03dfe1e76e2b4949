/*
 * Builds the navigation actions used by the practice screens; each one is an action ID wrapped in
 * ActionOnlyNavDirections and carries no arguments.
 */
package com.callenor.translateall.android2023.presentation.ui.practice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.IdRes

sealed class PracticeNavigation {
    companion object {
        fun settingsDestination(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionSettings)

        fun readingDestination(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionReading)

        fun survivalSkillsDestination(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionSurvivalSkills)

        fun speakingDestination(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionSpeaking)

        // The names the tutorial dialog's Next uses (graph-wide actions, so any tab can take them).
        fun toReading(): NavDirections = readingDestination()

        /**
         * This returns the same directions as survivalSkillsDestination, so both names lead to the
         * same action.
         */
        fun toSurvivalSkills(): NavDirections = survivalSkillsDestination()
    }
}
