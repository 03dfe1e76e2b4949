/*
 * Holds the state of a card swipe game: loadCards builds every level's question list in the
 * repository on an IO thread and stores the result in a LiveData, and the current level decides
 * which list the card getters read. Progress, card index, lives and skip count are only stored
 * here; the screen moves them on through the setters. reset uses progress to decide whether to
 * replace the level, then zeroes the counters. Until the load posts its result every list is null,
 * so sizes, items and answers come from the fallback helpers.
 */
package com.callenor.translateall.android2023.presentation.ui.card_swipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.callenor.translateall.android2023.data.repository.CardItem
import com.callenor.translateall.android2023.data.repository.CardSwipeQuestions
import com.callenor.translateall.android2023.data.repository.CardSwipeRepository
import extensions.empty
import extensions.orDefaultInt
import extensions.orDefaultString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.misc.LevelResolver
import app.misc.LevelResolver.LevelType

class CardSwipeVM(
    private val cardSwipeRepository: CardSwipeRepository
) : BaseViewModel() {

    /**
     * Written only by loadCards, and the only source of the per-level lists; its value is null
     * until the first load finishes.
     */
    private val liveData = MutableLiveData<CardSwipeQuestions>()

    private var progress = 0
    private var cardIndex = 0
    private var lives = 3
    private var skipCount = 0
    private var level: LevelType = LevelType.LEVEL_1

    /**
     * Matches the current level number against each LevelType number; an unmatched number or
     * unloaded data gives null.
     */
    private fun getCurrentList(): List<CardItem?>? {
        val id = getLevelId()
        val data = liveData.value

        return when (id) {
            LevelType.LEVEL_1.number -> data?.level1Questions
            LevelType.LEVEL_2.number -> data?.level2Questions
            LevelType.LEVEL_3.number -> data?.level3Questions
            LevelType.LEVEL_4.number -> data?.level4Questions
            else -> null
        }
    }

    // Levels without a question list fall back to fixed results instead of the list helpers
    private fun isKnownLevel(): Boolean =
        when (getLevelId()) {
            LevelType.LEVEL_1.number,
            LevelType.LEVEL_2.number,
            LevelType.LEVEL_3.number,
            LevelType.LEVEL_4.number -> true
            else -> false
        }

    fun getCurrentListSize(): Int =
        if (isKnownLevel()) getCurrentList()?.size.orDefaultInt() else 0

    /**
     * Gives null when the list is missing or cardIndex is outside it, for example index 5 in a
     * list of 5 cards.
     */
    fun getCurrentItem(): CardItem? =
        getCurrentList()?.getOrNull(cardIndex)

    fun getCurrentText(): String =
        if (isKnownLevel()) {
            getCurrentList()?.getOrNull(cardIndex)?.firstAnswer.orDefaultString()
        } else {
            String.empty()
        }

    /**
     * Requires an exact, case-sensitive match with the current card's firstAnswer; for an unknown
     * level it returns false without reading the list.
     */
    fun checkAnswer(answer: String): Boolean =
        isKnownLevel() && getCurrentText() == answer

    fun getLiveDataHolder(): LiveData<CardSwipeQuestions> = liveData

    fun getLevelId(): Int = level.number

    fun getProgress(): Int = progress
    fun getCardIndex(): Int = cardIndex
    fun getLives(): Int = lives
    fun getSkipCount(): Int = skipCount

    fun setProgress(value: Int) {
        progress = value
    }

    fun setCardIndex(value: Int) {
        cardIndex = value
    }

    fun setLives(value: Int) {
        lives = value
    }

    fun setSkipCount(value: Int) {
        skipCount = value
    }

    /**
     * The repository build runs off the main thread, so the result has to go through postValue,
     * because setValue from a background thread throws. Calling this again replaces all lists.
     */
    fun loadCards() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = cardSwipeRepository.buildCardSwipeQuestions()
                liveData.postValue(result)
            }
        }
    }

    /**
     * The threshold check has to run before progress is zeroed below. Example: 10 cards give a
     * threshold of 8.0, so a progress of 8 passes and 7 does not. With no list the size is 0, so
     * any non-negative progress passes.
     */
    fun reset() {
        // Move on when at least 80% of the current level's cards were answered
        if (progress >= getCurrentListSize() * 0.8) {
            // The new level is whatever LevelResolver.fromNumber returns for the current number,
            // and getCurrentList then reads that level's list.
            level = LevelResolver.fromNumber(level.number)
        }

        lives = 3
        cardIndex = 0
        progress = 0
        skipCount = 0

    }
}
