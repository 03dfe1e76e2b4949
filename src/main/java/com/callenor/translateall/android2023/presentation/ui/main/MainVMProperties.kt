/*
 * Each property calls a MainVM function on every access and stores nothing; setters write straight
 * into the view model.
 */
package com.callenor.translateall.android2023.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi

// MainActivity reads MainVM's state in property form; MainVM offers it as functions.
val MainVM.selectedButtonLive: MutableLiveData<MainTab> get() = getSelectedButtonLive()
val MainVM.languages: LiveData<List<LocaleLanguageUi>> get() = getLanguages()
/**
 * sourceOpened and targetOpened are separate flags, and nothing here stops both from being true.
 */
var MainVM.sourceOpened: Boolean
    get() = isSourceOpened()
    set(value) = setSourceOpened(value)
var MainVM.targetOpened: Boolean
    get() = isTargetOpened()
    set(value) = setTargetOpened(value)
var MainVM.isDialogShown: Boolean
    get() = isDialogShown()
    set(value) = setDialogShown(value)
