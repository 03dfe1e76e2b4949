/*
 * Keeps the list of bookmarked understanding items for observers. It loads that list from the
 * repository off the main thread, reloads it after a bookmark is removed, and then notifies the
 * caller on the main thread.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.repository.UnderstandingRepository
import core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.BookmarkedUnderstanding

class UnderstandingBookmarkedVM(private val understandingRepository: UnderstandingRepository) : BaseViewModel() {

    private val _bookmarkedList = MutableLiveData<List<BookmarkedUnderstanding>>()
    val bookmarkedList: LiveData<List<BookmarkedUnderstanding>> = _bookmarkedList

    fun loadBookmarks() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val bookmarkedItems = understandingRepository.getBookmarkedUnderstandings()
                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed; observers receive the list on the main thread.
                _bookmarkedList.postValue(bookmarkedItems)
            }
        }
    }

    fun removeBookmark(bookmarkedUnderstanding: BookmarkedUnderstanding, updateList: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                understandingRepository.removeBookmark(bookmark = bookmarkedUnderstanding)
                // loadBookmarks starts its own coroutine, so the reload is not awaited here. The
                // callback then runs on the main thread after a 500 ms pause.
                loadBookmarks()
                delay(500)
                withContext(Dispatchers.Main) { updateList() }
            }
        }
    }

}
