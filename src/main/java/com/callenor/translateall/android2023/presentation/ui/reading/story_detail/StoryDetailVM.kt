/*
 * Builds paired paragraphs from two lists of text chunks and tracks whether one story is
 * bookmarked. The bookmark flag lives in a private MutableLiveData, and only a read-only view of
 * it is exposed. loadBookmarkState and toggleBookmark both query or change the repository on the
 * IO dispatcher and post their result to that same flag, so observers see whichever result arrived
 * last.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.StoryUi
import com.callenor.translateall.android2023.data.repository.StoriesRepository
import app.model.BookmarkedStory
import extensions.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryDetailVM(
    private val repository: StoriesRepository
) : BaseViewModel() {

    private val mutableIsBookmarked = MutableLiveData<Boolean>()
    val isBookmarked: LiveData<Boolean> = mutableIsBookmarked.asLiveData()

    // Joins both lists in groups of three and pairs the resulting paragraphs
    fun pairChunks(list1: List<String>, list2: List<String>): List<Pair<String, String>> =
        (0 until maxOf(list1.size, list2.size) step 3).map {
            // Clamps the slice end to the list size. For example, with 5 items and it = 3,
            // lastIndex 4 is less than 6, so the end is 5.
            val endIndex1 = if ((list1.lastIndex < it + 3)) list1.size else it + 3
            val endIndex2 = if ((list2.lastIndex < it + 3)) list2.size else it + 3

            // A shorter list runs out first. Once it reaches or passes that list's end, its side
            // becomes "" and the pair still gets built; for example, sizes 5 and 3 at it = 3 give
            // "\t." on the short side.
            var result1 = if (it < endIndex1) list1.subList(it, endIndex1).joinToString("") else ""
            var result2 = if (it < endIndex2) list2.subList(it, endIndex2).joinToString("") else ""
            // Text with a period is trimmed and loses its trailing periods so that exactly one is
            // added back ("Hi. Bye." becomes "\tHi. Bye."). Text without a period is not trimmed
            // and still gets one ("Hello " becomes "\tHello .").
            if (result1.trim().contains('.'))
                result1 = result1.trim().trimEnd('.')
            if (result2.trim().contains('.'))
                result2 = result2.trim().trimEnd('.')
            Pair("\t$result1.", "\t$result2.")
        }

    fun loadBookmarkState(storyUi: StoryUi) {
       viewModelScope.launch(Dispatchers.IO){
           // postValue is needed because this runs off the main thread.
           mutableIsBookmarked.postValue(repository.isTitleBookmarked(storyUi.title))
       }
    }

    fun toggleBookmark(storyUi: StoryUi) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = repository.toggleStoryBookmark(
                    BookmarkedStory(
                        title = storyUi.title,
                        content = storyUi.content
                    )
                )
                // The value returned by the toggle, not the old flag negated, becomes the new
                // bookmarked state.
                mutableIsBookmarked.postValue(result)
            }
        }
    }
}
