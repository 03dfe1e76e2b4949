/*
 * Holds the story list for the list screen and applies bookmark toggles. loadStories fetches the
 * stories with their bookmark state on the IO dispatcher and posts them to a private LiveData
 * exposed read-only. toggleBookmark writes the change, waits 500 ms, and then runs the caller's
 * callback on the main thread.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.StoryUi
import com.callenor.translateall.android2023.data.repository.StoriesRepository
import app.model.BookmarkedStory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryListVM(
    private val repository: StoriesRepository
) : BaseViewModel() {

    private val stories = MutableLiveData<List<StoryUi>>()
    val storiesLiveData: LiveData<List<StoryUi>>
        get() = stories

    fun loadStories() {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // postValue is needed because this runs off the main thread.
                stories.postValue(repository.getStoriesWithBookmarkState())
            }
        }
    }


    fun toggleBookmark(storyUi: StoryUi, updateList: () ->Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The returned state is ignored and stories is not re-posted; the caller must
                // refresh its own view in updateList.
                repository.toggleStoryBookmark(
                    BookmarkedStory(
                        title = storyUi.title,
                        content = storyUi.content
                    )
                )
                // The callback runs only after this 500 ms pause, so the caller's loading dialog
                // stays up at least that long.
                delay(500)
                // updateList switches to the main thread because callers touch views in it.
                withContext(Dispatchers.Main) {
                    updateList()
                }
            }
        }
    }

}
