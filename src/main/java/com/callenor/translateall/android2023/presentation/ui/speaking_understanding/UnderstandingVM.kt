/*
 * Holds the category list for the understanding screen. loadCategories reads the categories, with
 * their bookmark data, from the repository on the IO dispatcher. It publishes them through a
 * private MutableLiveData, which getCategories exposes as read-only LiveData.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.UnderstandingUi
import com.callenor.translateall.android2023.data.repository.UnderstandingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnderstandingVM(
    private val understandingRepository: UnderstandingRepository
) : BaseViewModel() {

    private val categories = MutableLiveData<List<UnderstandingUi>>()
    fun getCategories(): LiveData<List<UnderstandingUi>> = categories

    fun loadCategories() {
        // viewModelScope cancels this load when the view model is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val understandingsWithBookmarks = understandingRepository.getUnderstandingsWithBookmarks()
                // postValue is needed because this runs on an IO thread, and setValue may only be
                // called on the main thread.
                categories.postValue(understandingsWithBookmarks)
            }
        }
    }

}
