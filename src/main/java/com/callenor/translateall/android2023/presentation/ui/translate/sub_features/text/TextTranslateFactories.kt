package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import app.di.IdRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The two loaders differ only in the IdRes action id they are built with.
 */
abstract class TextTranslateFactories {
    companion object {
        fun createPrimaryLoader(): NavDirections = ActionOnlyNavDirections(IdRes.actionPrimary)
        fun createSecondaryLoader(): NavDirections = ActionOnlyNavDirections(IdRes.actionSecondary)
    }
}
