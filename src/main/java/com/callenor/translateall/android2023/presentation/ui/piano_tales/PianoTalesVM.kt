/*
 * Serves questions for a leveled game. loadLevels fetches four question lists on the IO
 * dispatcher, copies them into working queues and publishes them through levels. pollNextItem
 * takes questions from the current level's queue, while callers record wrong taps, lives and
 * selected questions for the round. reset picks the next level from this round's selections,
 * clears the round counters, cancels registered jobs and refills the queues from the last loaded
 * data. Jobs passed to addJob are cancelled by reset, by cancelJobs and when the ViewModel is
 * cleared.
 */
package com.callenor.translateall.android2023.presentation.ui.piano_tales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.repository.PianoTalesQuestion
import com.callenor.translateall.android2023.data.repository.PianoTalesQuestions
import com.callenor.translateall.android2023.data.repository.QuestionLevelsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.misc.LevelResolver
import app.misc.LevelResolver.LevelType
import viewmodel.BaseViewModel

/**
 * Keeps one question queue per level, plus the lives, wrong taps and selected questions for the
 * current round.
 */
class PianoTalesVM(private val pianoTalesRepository: QuestionLevelsRepository) : BaseViewModel() {

    private val levelsLiveData = MutableLiveData<PianoTalesQuestions?>()
    val levels: LiveData<PianoTalesQuestions?> get() = levelsLiveData

    /**
     * Working queues drained by pollNextItem. updateLevelLists refills them from the loaded
     * PianoTalesQuestions.
     */
    private val level1Items = mutableListOf<PianoTalesQuestion>()
    private val level2Items = mutableListOf<PianoTalesQuestion>()
    private val level3Items = mutableListOf<PianoTalesQuestion>()
    private val level4Items = mutableListOf<PianoTalesQuestion>()

    private var wrongCount = 0

    private var lives = 3

    private val selectedItems = mutableListOf<PianoTalesQuestion>()

    private var currentLevel: LevelResolver.LevelType = LevelResolver.LevelType.LEVEL_1

    private val activeJobs = mutableListOf<Job>()

    val selectedCount get() = selectedItems.size

    /**
     * Reads the full loaded list, not the drained queue, so its size stays the same while
     * questions are polled. It is empty until loadLevels has posted a value.
     */
    val currentItems get() = when (currentLevel) {
        LevelType.LEVEL_1 -> levelsLiveData.value?.level1Questions.orEmpty()
        LevelType.LEVEL_2 -> levelsLiveData.value?.level2Questions.orEmpty()
        LevelType.LEVEL_3 -> levelsLiveData.value?.level3Questions.orEmpty()
        LevelType.LEVEL_4 -> levelsLiveData.value?.level4Questions.orEmpty()
    }

    val requiredCount get() = currentLevel.requiredCount

    /**
     * A null levels object leaves every queue unchanged. A null list for one level leaves only
     * that level's queue unchanged while the others are refilled.
     */
    private fun updateLevelLists(levels: PianoTalesQuestions?) {
        levels?.let { levels ->
            levels.level1Questions?.let { items ->
                level1Items.clear()
                level1Items.addAll(items)
            }
            levels.level2Questions?.let { items ->
                level2Items.clear()
                level2Items.addAll(items)
            }
            levels.level3Questions?.let { items ->
                level3Items.clear()
                level3Items.addAll(items)
            }
            levels.level4Questions?.let { items ->
                level4Items.clear()
                level4Items.addAll(items)
            }
        }
    }

    /**
     * Example: with requiredCount 10 the threshold is 8.0, so 8 or more selected items give
     * LevelResolver.fromNumber(currentLevel.number), and 7 or fewer drop back to LEVEL_1.
     */
    private fun updateCurrentLevel() {
        val successRate = 0.8
        val successThreshold = requiredCount * successRate
        currentLevel = if(selectedCount >= successThreshold)
            LevelResolver.fromNumber(currentLevel.number)
        else
            LevelType.LEVEL_1
    }

    fun addJob(job: Job) {
        activeJobs += job
    }

    fun cancelJobs() {
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()
    }

    /**
     * Removes from the front, so questions come out in repository order. Returns null once the
     * current level's queue is empty, until reset or loadLevels refills it.
     */
    fun pollNextItem(): PianoTalesQuestion? = when(currentLevel) {
        LevelResolver.LevelType.LEVEL_1 -> {
            if(level1Items.isNotEmpty()) {
                val item = level1Items.first()
                level1Items.removeAt(0)
                item
            } else null
        }
        LevelResolver.LevelType.LEVEL_2 -> {
            if(level2Items.isNotEmpty()) {
                val item = level2Items.first()
                level2Items.removeAt(0)
                item
            } else null
        }
        LevelResolver.LevelType.LEVEL_3 -> {
            if(level3Items.isNotEmpty()) {
                val item = level3Items.first()
                level3Items.removeAt(0)
                item
            } else null
        }
        LevelResolver.LevelType.LEVEL_4 -> {
            if(level4Items.isNotEmpty()) {
                val item = level4Items.first()
                level4Items.removeAt(0)
                item
            } else null
        }
    }

    /**
     * Pre-increment returns the new total, so the first wrong tap returns 1.
     */
    fun incrementWrongCount() = ++wrongCount

    fun getWrongCount(): Int = wrongCount

    fun loadLevels() {
        viewModelScope.launch {
            // updateLevelLists mutates the queues on the IO thread, while postValue delivers the
            // LiveData update to the main thread afterwards.
            withContext(Dispatchers.IO) {
                val levels = pianoTalesRepository.buildLevelQuestions()
                updateLevelLists(levels)
                levelsLiveData.postValue(levels)
            }
        }
    }

    override fun onCleared() {
        // Cancels the tracked jobs so they do not keep running after the ViewModel is gone.
        activeJobs.forEach { it.cancel() }
        super.onCleared()
    }

    fun reset() {
        // Has to run before selectedItems.clear(), because the level decision uses this round's
        // selected count.
        updateCurrentLevel()
        lives = 3
        selectedItems.clear()
        wrongCount = 0
        cancelJobs()
        // levelsLiveData.value stays null until the value posted by loadLevels arrives, and in
        // that case the queues keep whatever they hold.
        updateLevelLists(levelsLiveData.value)
    }

    fun selectItem(item: PianoTalesQuestion) {
        // Items already in the list are ignored (compared by equals), so selectedCount counts
        // distinct questions.
        if(item !in selectedItems) {
            selectedItems += item
        }
    }

    fun decrementLives(): Int {
        // Pre-decrement returns the lives left, so it is 2 after the first call from 3. It is not
        // clamped and keeps going below zero.
        return --lives
    }
}
