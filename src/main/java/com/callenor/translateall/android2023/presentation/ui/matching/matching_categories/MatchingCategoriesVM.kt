/*
 * Supplies the matching-game categories, filtered by the level stored in AppSettings, and swaps
 * the stored native and target languages on request. loadCategories reads the level and runs the
 * repository filter on the IO dispatcher, then posts the result to categoriesData, which the
 * fragment observes.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.repository.MatchingQuestionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.AppSettings
import app.misc.LevelResolver

class MatchingCategoriesVM(
    private val matchingRepository: MatchingQuestionsRepository,
    private val localDataManager: AppSettings
) : BaseViewModel() {
    private val categoriesData = MutableLiveData<List<CategoryUi>>()
    fun getCategories(): LiveData<List<CategoryUi>> {
        return categoriesData
    }

    fun getLevel(): Int {
        return localDataManager.getMatchingLevel()
    }



    fun loadCategories() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The level is read again on every load, so a changed setting takes effect on the
                // next call.
                val userLevel = LevelResolver.fromValue(localDataManager.getMatchingLevel())
                // Posted because this runs off the main thread
                categoriesData.postValue(
                    matchingRepository.filterCategoriesWithPhrases(userLevel)
                )
            }
        }
    }

    fun swapLocales() {
        // Both values are read before either write, so the second setter does not receive an
        // overwritten value; calling this twice restores the original pair.
        val originalNative = localDataManager.getNativeLanguage()
        val originalTarget = localDataManager.getTargetLanguage()
        localDataManager.setTargetLanguage(originalNative)
        localDataManager.setNativeLanguage(originalTarget)
    }

}
