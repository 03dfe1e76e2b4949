/*
 * Holds the survival skills screen state: the selected tab key plus the phrase and word category
 * lists. loadPhrases and loadWords each launch in viewModelScope, fetch from their repository on
 * the IO dispatcher and post the result into a private MutableLiveData. The views observe that
 * data through read-only getters. The two loads are independent and may finish in either order.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.language.AppSettings
import base.BaseViewModel
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.repository.PhraseRepository
import com.callenor.translateall.android2023.data.repository.WordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurvivalSkillsVM(
    private val wordsRepository: WordRepository,
    private val phrasesRepository: PhraseRepository,
    private val localDataManager: AppSettings
): BaseViewModel() {
    /**
     * The selected tab's key; it starts on the phrases tab.
     */
    val selectedTab: MutableLiveData<String> = MutableLiveData(TAB_PHRASES)
    /**
     * This stays without a value until the first loadPhrases completes, so observers get nothing
     * before then.
     */
    private val phrasesLiveData: MutableLiveData<List<CategoryUi>> = MutableLiveData()
    private val wordsLiveData : MutableLiveData<List<CategoryUi>> = MutableLiveData()

    fun getPhrasesLiveData() : LiveData<List<CategoryUi>> = phrasesLiveData
    fun getWordsLiveData() : LiveData<List<CategoryUi>> = wordsLiveData

    fun loadPhrases() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs off the main thread. If several results
                // are posted before the main thread runs, observers see only the latest one.
                phrasesLiveData.postValue(phrasesRepository.getCategories())
            }
        }
    }

    fun loadWords() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                wordsLiveData.postValue(wordsRepository.getCategoryUis())
            }
        }
    }

    companion object {
        /**
         * This is the key that selectedTab starts with.
         */
        private const val TAB_PHRASES = "SURVIVAL_SKILLS_PHRASES"
    }
}
