/*
 * Backs the text translation screen: it keeps the history list as observable LiveData, loads the
 * source language list once, and reads and writes the native and target languages through the
 * settings object. Each history change (save, delete, bookmark toggle) runs its repository call on
 * the IO dispatcher and then calls reloadHistory, which posts a fresh list to observers. Language
 * changes write both settings on IO first and only then run the caller's UI callback on the main
 * thread, so the callback sees the new values.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.language.AppSettings
import app.model.BookmarkedTextVoiceTranslate
import app.model.HistoryTextVoiceTranslate
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.data.repository.BookmarkRepository
import com.callenor.translateall.android2023.data.repository.HistoryRepository
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import com.callenor.translateall.android2023.data.repository.LanguageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextTranslateVM(
    private val historyRepository: HistoryRepository,
    private val bookmarkedTextVoiceTranslateRepository: BookmarkRepository,
    private val languagesRepository: LanguageRepository,
    private val localDataManager: AppSettings
) : BaseViewModel() {

    /**
     * Mutable backing field that is exposed read-only through history; it is updated with
     * postValue because the writes come from IO threads.
     */
    private val historyLiveData = MutableLiveData<List<HistoryUiModel>>()
    val history: LiveData<List<HistoryUiModel>> get() = historyLiveData
    /**
     * Stays an empty list until the init coroutine finishes, so reads made before then get no
     * languages.
     */
    var languages = listOf<LocaleLanguageUi>()
        private set

    init {
        // Runs once per ViewModel instance; the result replaces the empty default.
        viewModelScope.launch(Dispatchers.IO) {
            languages = languagesRepository.loadSourceLanguages()
        }
    }

    fun reloadHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed here because this runs off the main thread, where setValue
                // is not allowed.
                historyLiveData.postValue(historyRepository.loadHistory())
            }
        }
    }

    /**
     * These getters read the settings on every call without caching, so they reflect the latest
     * writes from changeLanguages or swapLanguages.
     */
    val nativeLanguage: LocaleLanguageUi
        get() = localDataManager.translateNativeLanguage
    fun nativeCode(): String = localDataManager.translateNativeLanguage.languageCode
    fun nativeText(): String = localDataManager.translateNativeLanguage.languageName
    val targetLanguage: LocaleLanguageUi
        get() = localDataManager.translateTargetLanguage
    fun targetCode(): String = localDataManager.translateTargetLanguage.languageCode
    fun targetText(): String = localDataManager.translateTargetLanguage.languageName

    fun changeLanguages(
        nativeLanguage: LocaleLanguageUi,
        targetLanguage: LocaleLanguageUi,
        updateUi: () -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                localDataManager.translateNativeLanguage = nativeLanguage
                localDataManager.translateTargetLanguage = targetLanguage
            }
            // updateUi runs only after both settings writes have returned and a further 200 ms has
            // passed.
            delay(200)
            withContext(Dispatchers.Main) {
                updateUi()
            }
        }
    }

    fun deleteHistoryItem(item: HistoryTextVoiceTranslate) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.deleteHistory(item)
                // reloadHistory starts its own coroutine in viewModelScope, so calling it from
                // this IO block does not block the delete's coroutine.
                delay(500)
                reloadHistory()
            }
        }
    }

    fun swapLanguages(updateUi: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Both values are read before either is written; for example, native en and target
                // fr become native fr and target en.
                val native = localDataManager.translateNativeLanguage
                val target = localDataManager.translateTargetLanguage
                localDataManager.translateNativeLanguage = target
                localDataManager.translateTargetLanguage = native
            }
            withContext(Dispatchers.Main) {
                updateUi()
            }
        }
    }

    fun toggleBookmark(item: HistoryUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only the two texts and two language codes are passed, not item.isBookmarked, so
                // the repository decides whether this adds or removes the bookmark.
                bookmarkedTextVoiceTranslateRepository.toggleBookmark(
                    BookmarkedTextVoiceTranslate(
                        nativeTranslated = item.nativeTranslated,
                        targetTranslated = item.targetTranslated,
                        nativeLangCode = item.nativeLangCode,
                        targetLangCode = item.targetLangCode
                    )
                )
                reloadHistory()
            }
        }
    }

    /** Saves a finished translation to history with both language codes, then reloads the list. */
    fun saveToHistory(item: HistoryTextVoiceTranslate) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.saveHistory(
                    HistoryUiModel(
                        nativeTranslated = item.nativeTranslated,
                        targetTranslated = item.targetTranslated,
                        nativeLangCode = item.nativeLangCode,
                        targetLangCode = item.targetLangCode,
                        isBookmarked = false
                    )
                )
            }
            // Called after withContext returns, so the reload starts only once the save has
            // finished.
            reloadHistory()
        }
    }
}
