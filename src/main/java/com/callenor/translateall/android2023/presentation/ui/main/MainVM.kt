/*
 * Holds main-screen state: the selected tab and a language list as LiveData, plus plain boolean
 * flags that callers set and read back themselves. The language list is filled asynchronously from
 * the repository each time loadLanguages runs. The flags are not observable, so a change to them
 * is seen only by calling the matching getter again.
 */
package com.callenor.translateall.android2023.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import kotlinx.coroutines.launch
import util.asLiveData

class MainVM(
    private val languagesRepository: LanguageRepository
) : BaseViewModel() {
    private val selectedButton = MutableLiveData<MainTab>()
    private val languagesData = MutableLiveData<List<LocaleLanguageUi>>()
    private val languages =
        languagesData.asLiveData()
    private var sourceOpened = false
    private var targetOpened = false
    private var dialogShown = false
    /** Back on a tab leaves the app without the exit dialog only once this is set. */
    var canExit = false

    /**
     * Returns the mutable holder itself, so a caller can write to it directly and skip the
     * same-tab check in selectButton.
     */
    fun getSelectedButtonLive(): MutableLiveData<MainTab> {
        return selectedButton
    }

    fun getLanguages(): LiveData<List<LocaleLanguageUi>> {
        return languages
    }

    fun loadLanguages() {
        viewModelScope.launch {
            // postValue hands the list to the main thread whatever dispatcher the coroutine runs
            // on, and each call replaces the previous list.
            languagesData.postValue(languagesRepository.loadSourceLanguages())
        }
    }

    fun isSourceOpened(): Boolean = sourceOpened
    fun setSourceOpened(open: Boolean) {
        sourceOpened = open
    }

    fun isTargetOpened(): Boolean = targetOpened
    fun setTargetOpened(open: Boolean) {
        targetOpened = open
    }

    fun isDialogShown(): Boolean = dialogShown
    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }

    fun selectButton(tab: MainTab) {
        // Identity check against the current value only; postValue applies later, so two quick
        // calls with the same tab can both get past this line.
        if (selectedButton.value === tab) return
        selectedButton.postValue(tab)
    }
}
