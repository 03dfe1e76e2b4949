/*
 * Provides the text screen's two navigation actions without arguments: history goes through
 * IdRes.actionPrimary and bookmarks through IdRes.actionSecondary. Each call builds a new
 * ActionOnlyNavDirections.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import app.di.IdRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The text screen's ways to the history and bookmark screens.
 */
abstract class TextTranslateFragmentDirections {
    companion object {
        fun toHistory(): NavDirections = ActionOnlyNavDirections(IdRes.actionPrimary)
        fun toBookmarks(): NavDirections = ActionOnlyNavDirections(IdRes.actionSecondary)
    }
}
