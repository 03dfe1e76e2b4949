/*
 * Gives the understanding list screen one navigation action without arguments, which leads to the
 * bookmarked screen and is built anew on each call.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.IdRes

abstract class UnderstandingListFragmentDirections {

    companion object {
        fun toUnderstandingBookmarked(): NavDirections = ActionOnlyNavDirections(IdRes.actionUnderstandingList)
    }

}
