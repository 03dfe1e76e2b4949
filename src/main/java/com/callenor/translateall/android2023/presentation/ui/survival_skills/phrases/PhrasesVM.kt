/*
 * Loads the phrases of a category and toggles bookmarks through the repository, doing that work on
 * the IO dispatcher inside viewModelScope, so pending work stops when the view model is cleared.
 * Loaded phrases are published through a LiveData that the fragment observes, while bookmark
 * results go back through a callback.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.PhraseItemUi
import com.callenor.translateall.android2023.data.model.PhrasesUi
import com.callenor.translateall.android2023.data.repository.PhraseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhrasesVM(
    private val repository: PhraseRepository
) : BaseViewModel() {

    private val phrasesData = MutableLiveData<PhrasesUi>()
    val phrasesLiveData: LiveData<PhrasesUi>
        get() = phrasesData

    fun loadPhrases(category: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val phrases = repository.loadPhrasesByCategory(category)
                // postValue is needed because this runs on an IO thread, where setValue would
                // throw.
                phrasesData.postValue(phrases)
            }
        }
    }

    fun bookmarkPhrase(phraseItemUi: PhraseItemUi,updateList:() -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.toggleBookmark(phraseItemUi)
                // Short pause before the list is refreshed on the main thread
                delay(500)
                // updateList touches views, so it is switched back to the main thread; it never
                // runs if the scope is cancelled during the pause.
                withContext(Dispatchers.Main) {
                    updateList()
                }
            }
        }
    }
}
