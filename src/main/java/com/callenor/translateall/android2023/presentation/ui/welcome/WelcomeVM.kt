package com.callenor.translateall.android2023.presentation.ui.welcome

import androidx.lifecycle.C_2
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import kotlinx.coroutines.launch
import app.language.AppSettings
import util.readOnly

class WelcomeVM(
    private val languagesRepository : LanguageRepository,
    private val localDataManager: AppSettings
) : BaseViewModel() {

    /**
     * Observers only see the read-only views; values are posted through these private holders.
     */
    private val mutableLanguages = F_2<List<*>>()
    val languages: C_2<List<*>> = mutableLanguages.readOnly()
    private val mutableLocales = F_2<List<*>>()
    val locales: C_2<List<*>> = mutableLocales.readOnly()


    /**
     * Each call starts its own coroutine in viewModelScope, so repeated calls can overlap and
     * clearing the view model cancels them.
     */
    fun loadLanguages() {
        viewModelScope.launch {
            mutableLanguages.l(languagesRepository.loadSourceLanguages())
        }
    }

    fun loadLocales() {
        viewModelScope.launch {
            mutableLocales.l(languagesRepository.loadTargetLanguages())
        }
    }
}
