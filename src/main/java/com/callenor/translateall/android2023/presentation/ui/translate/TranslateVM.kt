/*
 * Holds the translate screen's language state. The selectable list is loaded once on an IO
 * coroutine when the view model is created. The native and target languages and their flag paths
 * are read from and written to AppSettings on every access, so nothing is cached here.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import core.BaseViewModel
import kotlinx.coroutines.launch
import app.language.AppSettings

class TranslateVM(
    private val languagesRepository: LanguageRepository,
    private val localDataManager: AppSettings
) : BaseViewModel() {

    /**
     * Stays empty until the init coroutine assigns it, and only this class can reassign it.
     */
    var languages: List<LocaleLanguageUi> = emptyList()
        private set

    val nativeLanguage: LocaleLanguageUi?
        get() = localDataManager.translateNativeLanguage

    val nativeLanguageFlagPath: String?
        get() = localDataManager.translateNativeLanguage.languageFlagPath

    val targetLanguage: LocaleLanguageUi?
        get() = localDataManager.translateTargetLanguage

    val targetLanguageFlagPath: String?
        get() = localDataManager.translateTargetLanguage.languageFlagPath

    init {
        viewModelScope.launch(Dispatchers.IO) {
            languages = languagesRepository.loadSourceLanguages()
        }
    }

    fun setNativeLanguage(lang: LocaleLanguageUi) {
        localDataManager.translateNativeLanguage = lang
    }

    fun setTargetLanguage(lang: LocaleLanguageUi) {
        localDataManager.translateTargetLanguage = lang
    }
}
