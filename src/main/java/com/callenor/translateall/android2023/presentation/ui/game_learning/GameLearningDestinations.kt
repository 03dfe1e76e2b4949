/*
 * Supplies navigation actions that carry no arguments for the game learning screen: each factory
 * wraps one IdRes action id in an ActionOnlyNavDirections, and the abstract class only holds the
 * companion.
 */
package com.callenor.translateall.android2023.presentation.ui.game_learning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.IdRes

abstract class GameLearningDestinations {

    companion object {

        fun cardSwipeAction(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionToCardSwipe)

        fun pianoAction(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionToPiano)

        fun matchingAction(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionToMatching)

        fun settingsAction(): NavDirections =
            ActionOnlyNavDirections(IdRes.actionToSettings)
    }
}
