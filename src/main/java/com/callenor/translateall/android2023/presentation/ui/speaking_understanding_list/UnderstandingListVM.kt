/*
 * Loads a category's sentences from the repository off the main thread and publishes them through
 * sentenceList. It also toggles a sentence's bookmark before asking the caller to refresh. Both
 * operations run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.model.SentenceUi
import com.callenor.translateall.android2023.data.repository.UnderstandingRepository
import core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UnderstandingListVM @Inject constructor(
    private val understandingRepository: UnderstandingRepository,
) : BaseViewModel() {

    private val _sentences = MutableLiveData<List<SentenceUi>>()
    val sentenceList: LiveData<List<SentenceUi>>
        get() = _sentences

    fun loadSentences(category: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread. Observers receive the list
                // later, on the main thread.
                _sentences.postValue(understandingRepository.getSentencesByCategory(category))
            }
        }
    }

    /**
     * updateList runs only after the repository toggle has returned, so a refresh triggered by it
     * reads the toggled state.
     */
    fun toggleBookmark(sentenceUi: SentenceUi, updateList: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                understandingRepository.toggleSentenceBookmark(sentenceUi)
                // Brief pause, then run the callback on the main thread
                delay(500)
                withContext(Dispatchers.Main) {
                    updateList()
                }
            }
        }
    }
}
