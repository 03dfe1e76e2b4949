package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice

import m3.a_2
import m3.l_2
import app.di.IdRes

abstract class VoiceMenuItems {

    /**
     * Each call builds a new item; nothing is cached or shared between calls.
     */
    companion object {

        fun createFirstItem() : l_2 = a_2(IdRes.firstItemAction)

        fun createSecondItem() : l_2 = a_2(IdRes.secondItemAction)
    }
}
