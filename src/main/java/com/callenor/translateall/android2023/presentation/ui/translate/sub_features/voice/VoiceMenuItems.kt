package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.IdRes

abstract class VoiceMenuItems {

    /**
     * Each call builds a new item; nothing is cached or shared between calls.
     */
    companion object {

        fun createFirstItem() : NavDirections = ActionOnlyNavDirections(IdRes.firstItemAction)

        fun createSecondItem() : NavDirections = ActionOnlyNavDirections(IdRes.secondItemAction)
    }
}
