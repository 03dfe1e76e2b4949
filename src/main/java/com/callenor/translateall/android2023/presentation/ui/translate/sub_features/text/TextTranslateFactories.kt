package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import app.di.IdRes
import m3.a_2
import m3.l_2

/**
 * The two loaders differ only in the IdRes action id they are built with.
 */
abstract class TextTranslateFactories {
    companion object {
        fun createPrimaryLoader(): l_2 = a_2(IdRes.actionPrimary)
        fun createSecondaryLoader(): l_2 = a_2(IdRes.actionSecondary)
    }
}
