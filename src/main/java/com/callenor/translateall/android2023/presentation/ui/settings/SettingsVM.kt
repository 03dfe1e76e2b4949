/*
 * Holds the settings screen's two language lists, each loaded from LanguageRepository into private
 * MutableLiveData and exposed read-only to SettingsFragment.
 */
package com.callenor.translateall.android2023.presentation.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import core.BaseViewModel
import extensions.asLiveData
import kotlinx.coroutines.launch

class SettingsVM(private val languagesRepository: LanguageRepository) : BaseViewModel() {

    private val mutableSourceLanguages = MutableLiveData<List<LocaleLanguageUi>>()

    val sourceLanguages: LiveData<List<LocaleLanguageUi>> = mutableSourceLanguages.asLiveData()

    private val mutableTargetLanguages = MutableLiveData<List<LocaleLanguageUi>>()

    val targetLanguages: LiveData<List<LocaleLanguageUi>> = mutableTargetLanguages.asLiveData()

    fun loadSourceLanguages() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        // Assigning value directly works because that scope resumes on the main dispatcher.
        viewModelScope.launch {
            // Each call replaces the whole list, and active observers receive it again, including
            // repeats of the same content.
            mutableSourceLanguages.value = languagesRepository.loadSourceLanguages()
        }
    }

    fun loadTargetLanguages() {
        viewModelScope.launch {
            mutableTargetLanguages.value = languagesRepository.loadTargetLanguages()
        }
    }

}
