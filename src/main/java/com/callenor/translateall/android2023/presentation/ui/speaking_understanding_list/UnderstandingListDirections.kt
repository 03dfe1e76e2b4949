package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as l_2
import app.di.IdRes

abstract class UnderstandingListDirections {

    companion object {
        fun toUnderstandingList(): l_2 = a_2(IdRes.actionUnderstandingList)
    }

}
