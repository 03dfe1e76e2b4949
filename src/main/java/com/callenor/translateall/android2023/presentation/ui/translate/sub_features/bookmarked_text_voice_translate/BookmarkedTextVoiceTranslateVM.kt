/*
 * Keeps a screen's list of bookmarked translations current. deleteItem removes a bookmark off the
 * main thread, waits, then calls loadItems, which reads every bookmark and posts it into the
 * LiveData that getItems exposes. The list stays empty until loadItems first runs.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.model.BookmarkedTextVoiceTranslate
import com.callenor.translateall.android2023.data.repository.BookmarkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarkedTextVoiceTranslateVM (private val bookmarkedTextVoiceTranslateRepository: BookmarkRepository):BaseViewModel(){
    private  val items=MutableLiveData<List<BookmarkedTextVoiceTranslate>>()
    fun deleteItem(item:BookmarkedTextVoiceTranslate){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                bookmarkedTextVoiceTranslateRepository.deleteBookmark(item)
                // Short pause before the list is reloaded
                delay(500)
                // loadItems starts its own coroutine, so this block ends without waiting for the
                // reload.
                loadItems()

            }
        }
    }
    fun loadItems(){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = bookmarkedTextVoiceTranslateRepository.loadAllBookmarks()
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                items.postValue(list)
            }
        }
    }
    /**
     * Observers get a read-only view and cannot push values.
     */
    fun getItems(): LiveData<List<BookmarkedTextVoiceTranslate>> {
        return items
    }
}
