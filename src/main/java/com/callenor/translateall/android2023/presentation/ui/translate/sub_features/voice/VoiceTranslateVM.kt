/*
 * Holds the state behind a voice translation screen: the saved history list as LiveData, a list of
 * source languages, and the native and target languages stored in AppSettings. Each method that
 * changes data runs its storage work on the IO dispatcher inside viewModelScope. After that it
 * either reloads history through refreshHistory or calls a UI callback on the main thread.
 * History, bookmark and save operations end with refreshHistory, so the history LiveData changes
 * only through that reload.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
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

class VoiceTranslateVM(
    private val historyRepository: HistoryRepository,
    private val bookmarkedTextVoiceTranslateRepository: BookmarkRepository,
    private val languagesRepository: LanguageRepository,
    private val localDataManager: AppSettings
) : BaseViewModel() {

    /**
     * The only writer is refreshHistory. The screen observes the read-only history view of it.
     */
    private val historyState = MutableLiveData<List<HistoryUiModel>>()
    val history: LiveData<List<HistoryUiModel>> get() = historyState

    /**
     * Stays empty until the init coroutine finishes its load, so any read of languages before then
     * returns an empty list.
     */
    private var sourceLanguages: List<LocaleLanguageUi> = emptyList()
    val languages: List<LocaleLanguageUi>
        get() = sourceLanguages

    init {
        // Loading starts as soon as the view model is created and runs on IO so the repository
        // call stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            sourceLanguages = languagesRepository.loadSourceLanguages()
        }
    }

    fun refreshHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val items = historyRepository.loadHistory()
                // Posted because this runs off the main thread
                historyState.postValue(items)
            }
        }
    }

    /**
     * These getters read AppSettings on every call, so after swapLanguages or changeLanguages they
     * return the new values.
     */
    fun nativeLang(): LocaleLanguageUi = localDataManager.translateNativeLanguage
    fun getCodeNativeLanguage(): String = localDataManager.translateNativeLanguage.languageCode
    fun getNativeLanguage(): String = localDataManager.translateNativeLanguage.languageName
    fun targetLang(): LocaleLanguageUi = localDataManager.translateTargetLanguage
    fun getCodeTargetLanguage(): String = localDataManager.translateTargetLanguage.languageCode
    fun getTargetLanguage(): String = localDataManager.translateTargetLanguage.languageName

    fun deleteHistory(item: HistoryTextVoiceTranslate) {
        viewModelScope.launch  {
            withContext(Dispatchers.IO){
                historyRepository.deleteHistory(item)
                // Waits 500 ms after the delete. The following refreshHistory launches its own
                // coroutine, so the list is posted asynchronously after this one ends.
                delay(500)
                refreshHistory()
            }

        }
    }

    fun swapLanguages(updateUi: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // Both values are read before either is written, so each slot gets the other's old
                // value. For example, native en and target fr become native fr and target en.
                val native = localDataManager.translateNativeLanguage
                val target = localDataManager.translateTargetLanguage
                localDataManager.translateNativeLanguage = target
                localDataManager.translateTargetLanguage = native
            }
            // The callback runs only after both writes have finished, on the main thread so it can
            // touch views.
            withContext(Dispatchers.Main){
                updateUi()
            }
        }
    }

    fun toggleBookmark(item: HistoryUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // Builds the bookmark from the item's two texts and two language codes only; the
                // item's isBookmarked flag is not passed along.
                bookmarkedTextVoiceTranslateRepository.toggleBookmark(
                    BookmarkedTextVoiceTranslate(
                        nativeTranslated = item.nativeTranslated,
                        targetTranslated = item.targetTranslated,
                        nativeLangCode = item.nativeLangCode,
                        targetLangCode = item.targetLangCode
                    )
                )
                refreshHistory()
            }
        }
    }

    fun changeLanguages(nativeLanguage: LocaleLanguageUi, targetLanguage: LocaleLanguageUi, updateUi: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                localDataManager.translateNativeLanguage = nativeLanguage
                localDataManager.translateTargetLanguage = targetLanguage
            }
            // After both languages are stored, the callback waits a further 200 ms before it runs
            // on the main thread.
            delay(200)
            withContext(Dispatchers.Main){
                updateUi()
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
            // This runs after withContext returns, so the reload starts only once the save has
            // completed.
            refreshHistory()
        }
    }
}
