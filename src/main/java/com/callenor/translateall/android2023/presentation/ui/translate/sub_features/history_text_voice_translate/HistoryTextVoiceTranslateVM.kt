/*
 * Holds the translation history list for the screen and runs every repository call on the IO
 * dispatcher. Deleting an item or toggling a bookmark changes storage first and then calls
 * loadHistory. loadHistory posts a fresh list to results, which the fragment observes.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.repository.BookmarkRepository
import com.callenor.translateall.android2023.data.repository.HistoryRepository
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.BookmarkedTextVoiceTranslate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.BaseViewModel

@HiltViewModel
class HistoryTextVoiceTranslateVM @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val bookmarkedTextVoiceTranslateRepository: BookmarkRepository,
): BaseViewModel() {
    /**
     * Updated with postValue because the update happens on an IO thread rather than the main
     * thread.
     */
    private val _results = MutableLiveData<List<HistoryUiModel>>()
    val results: LiveData<List<HistoryUiModel>>
        get() = _results
    fun deleteItem(item: HistoryUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.deleteHistory(item)
                // Waits half a second after the delete before reloading the list.
                delay(500)
                // loadHistory launches its own coroutine, so this one ends without waiting for the
                // reload.
                loadHistory()
            }
        }
    }

    fun loadHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _results.postValue(historyRepository.loadHistory())
            }
        }
    }
    fun toggleBookmark(item: HistoryUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Builds a bookmark from the item's two texts and two language codes and hands it
                // to the repository to toggle.
                bookmarkedTextVoiceTranslateRepository.toggleBookmark(
                    BookmarkedTextVoiceTranslate(
                    nativeTranslated = item.nativeTranslated,
                    targetTranslated = item.targetTranslated,
                    nativeLangCode = item.nativeLangCode,
                    targetLangCode = item.targetLangCode))
                loadHistory()
            }
        }
    }
}
