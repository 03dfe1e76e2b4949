/*
 * Keeps one category's word list and runs repository calls on the IO dispatcher. loadWords posts
 * the fetched list to LiveData that the fragment observes. toggleBookmark writes to the
 * repository, then invokes the caller's callback on the main thread without reloading the list.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.words

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.WordUi
import com.callenor.translateall.android2023.data.repository.WordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordsVM(
    private val wordsRepository: WordRepository
) : BaseViewModel() {
    private val wordsLiveData = MutableLiveData<List<WordUi>>()
    fun getWords(): LiveData<List<WordUi>> = wordsLiveData

    fun loadWords(category: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs off the main thread, where setting the value
                // directly is not allowed.
                wordsLiveData.postValue(wordsRepository.getWordUisByCategory(category))
            }
        }
    }

    fun toggleBookmark(wordUi: WordUi, updateList: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                wordsRepository.toggleBookmark(wordUi)
                // The callback runs 500 ms after the repository call returns.
                delay(500)
                // The callback touches views, such as the adapter refresh and dialog dismissal, so
                // it is switched to the main dispatcher.
                withContext(Dispatchers.Main) {
                    updateList()
                }
            }
        }
    }
}
