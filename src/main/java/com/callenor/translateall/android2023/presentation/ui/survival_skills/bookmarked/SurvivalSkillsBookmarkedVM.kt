/*
 * Holds bookmarked words and phrases for a survival-skills screen. Load methods query the
 * repositories on the IO dispatcher and post the results into private LiveData, which is exposed
 * read-only. Unbookmark methods remove an item, pause 500 ms, start a reload, then run the
 * caller's callback on the main thread.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.BookmarkedPhrase
import app.model.BookmarkedWord
import com.callenor.translateall.android2023.data.repository.PhraseRepository
import com.callenor.translateall.android2023.data.repository.WordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurvivalSkillsBookmarkedVM(
  private val wordsRepository: WordRepository,
  private val phrasesRepository: PhraseRepository
) : BaseViewModel() {

  val selectedTab = MutableLiveData("SURVIVAL_SKILLS_PHRASES")
  private val _words = MutableLiveData<List<BookmarkedWord>>()
  private val _phrases = MutableLiveData<List<BookmarkedPhrase>>()

  val phrases: LiveData<List<BookmarkedPhrase>>
    get() = _phrases

  val words: LiveData<List<BookmarkedWord>>
    get() = _words

  fun loadPhrases() {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // postValue is used because this runs on an IO thread, where setValue would throw.
        // Observers receive the list later on the main thread.
        this@SurvivalSkillsBookmarkedVM._phrases.postValue(phrasesRepository.getBookmarkedPhrases())
      }
    }
  }

  fun loadWords() {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        this@SurvivalSkillsBookmarkedVM._words.postValue(wordsRepository.getBookmarkedWords())
      }
    }
  }

  fun unbookmarkPhrase(bookmarkedPhrase: BookmarkedPhrase, updateList: () -> Unit) {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        phrasesRepository.removeBookmark(bookmarkedPhrase)
        delay(500)
        // loadPhrases starts its own coroutine and returns at once, so updateList can run before
        // the refreshed list is posted.
        loadPhrases()
        withContext(Dispatchers.Main) {
          updateList()
        }
      }
    }
  }

  fun unbookmarkWord(bookmarkedWord: BookmarkedWord, updateList: () -> Unit) {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        wordsRepository.removeBookmark(bookmarkedWord)
        delay(500)
        // As with phrases, updateList may run before the reloaded words arrive.
        loadWords()
        withContext(Dispatchers.Main) {
          updateList()
        }
      }
    }
  }

  companion object
}
