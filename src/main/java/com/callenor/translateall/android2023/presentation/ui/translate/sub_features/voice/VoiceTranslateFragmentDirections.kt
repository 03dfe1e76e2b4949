/*
 * Gives the voice translate screen two navigation actions without arguments: history goes through
 * IdRes.firstItemAction and bookmarks through IdRes.secondItemAction. Both are typed as
 * NavDirections so they can be passed to NavController.navigate.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.IdRes

abstract class VoiceTranslateFragmentDirections {

    /**
     * Each call builds new directions; nothing is cached or shared between calls.
     */
    companion object {

        fun toHistory() : NavDirections = ActionOnlyNavDirections(IdRes.firstItemAction)

        fun toBookmarks() : NavDirections = ActionOnlyNavDirections(IdRes.secondItemAction)
    }
}
