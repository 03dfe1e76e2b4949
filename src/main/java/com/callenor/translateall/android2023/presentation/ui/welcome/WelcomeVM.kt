/*
 * Keeps two language lists for the welcome screen and fills them on request. Each load call starts
 * a coroutine in the view model's scope that asks the repository for source or target languages,
 * then posts the result. Observers of the matching LiveData receive it once it arrives.
 */
package com.callenor.translateall.android2023.presentation.ui.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import kotlinx.coroutines.launch
import app.language.AppSettings
import util.readOnly

class WelcomeVM(
    private val languagesRepository : LanguageRepository,
    private val localDataManager: AppSettings
) : BaseViewModel() {

    private val mutableLanguages = MutableLiveData<List<LocaleLanguageUi>>()
    fun getLanguages(): LiveData<List<LocaleLanguageUi>> = mutableLanguages.readOnly()
    private val mutableLocales = MutableLiveData<List<LocaleLanguageUi>>()
    fun getLocales(): LiveData<List<LocaleLanguageUi>> = mutableLocales.readOnly()


    /**
     * Each call starts a new coroutine, so repeated calls post the list again and observers are
     * notified again.
     */
    fun loadLanguages() {
        viewModelScope.launch {
            mutableLanguages.postValue(languagesRepository.loadSourceLanguages())
        }
    }

    fun loadLocales() {
        viewModelScope.launch {
            mutableLocales.postValue(languagesRepository.loadTargetLanguages())
        }
    }
}
