/*
 * Builds argument-free navigation directions from the translate screen, one per destination, and
 * each call wraps an action id in a new ActionOnlyNavDirections.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

object TranslateNavigation {
    fun camera(): NavDirections = ActionOnlyNavDirections(
        R.id.action_translate_to_camera
    )

    fun text(): NavDirections = ActionOnlyNavDirections(
        R.id.action_translate_to_text
    )

    fun voice(): NavDirections = ActionOnlyNavDirections(
        R.id.action_translate_to_voice
    )

    fun settings(): NavDirections = ActionOnlyNavDirections(
        R.id.action_translate_to_settings
    )
}
