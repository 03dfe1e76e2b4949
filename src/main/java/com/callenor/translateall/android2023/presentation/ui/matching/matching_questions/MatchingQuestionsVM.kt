/*
 * Runs a matching quiz by loading one category's question set from the repository into LiveData,
 * then looking up questions and checking answers for the level stored in app settings. Every
 * lookup reads the stored level again, picks one of four per-level lists and indexes it with
 * questionIndex. A level outside the four gives a fallback result instead. The public counters
 * track a round: completeLevel uses correctCount and questionCount to decide whether to write the
 * level back, and reset clears them for another round.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_questions

import base.BaseViewModel
import extensions.empty
import extensions.orDefault
import extensions.valueOrDefault
import app.misc.LevelResolver
import app.misc.LevelResolver.LevelType
import app.language.AppSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenor.translateall.android2023.data.repository.MatchingQuestion
import com.callenor.translateall.android2023.data.repository.MatchingQuestions
import com.callenor.translateall.android2023.data.repository.MatchingQuestionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchingQuestionsVM(private val matchingRepository: MatchingQuestionsRepository, private val localDataManager: AppSettings) :
    BaseViewModel() {

    /**
     * Shared position in the current level's list, read by currentQuestion, currentQuestionItem
     * and checkAnswer; getOrNull turns an out-of-range index into null rather than an exception.
     */
    var questionIndex = 0

    var correctCount = 0

    var wrongCount = 0

    var skipCount = 0

    /**
     * Stays null until the first post from loadCategory reaches the main thread, so every getter
     * falls back until then.
     */
    private val questionsLiveData = MutableLiveData<MatchingQuestions>()

    /**
     * Read from settings on each access, so a change to the stored level switches all getters to
     * another list at once.
     */
    val currentLevel: Int
        get() = localDataManager.matchingLevel

    val currentQuestion: String
        get() {
            val questions = when (currentLevel) {
                LevelType.LEVEL_1.number() -> {
                    questionsLiveData.value?.level1Questions
                }
                LevelType.LEVEL_2.number() -> {
                    questionsLiveData.value?.level2Questions
                }
                LevelType.LEVEL_3.number() -> {
                    questionsLiveData.value?.level3Questions
                }
                LevelType.LEVEL_4.number() -> {
                    questionsLiveData.value?.level4Questions
                }
                else -> return String.empty()
            }
            return questions?.getOrNull(questionIndex)?.text.valueOrDefault()
        }

    val currentQuestionItem: MatchingQuestion?
        get() {
            val questions = when (currentLevel) {
                LevelType.LEVEL_1.number() -> {
                    questionsLiveData.value?.level1Questions
                }
                LevelType.LEVEL_2.number() -> {
                    questionsLiveData.value?.level2Questions
                }
                LevelType.LEVEL_3.number() -> {
                    questionsLiveData.value?.level3Questions
                }
                LevelType.LEVEL_4.number() -> {
                    questionsLiveData.value?.level4Questions
                }
                else -> return null
            }
            return questions?.getOrNull(questionIndex)
        }

    val questionCount: Int
        get() {
            val questions = when (currentLevel) {
                LevelType.LEVEL_1.number() -> {
                    questionsLiveData.value?.level1Questions
                }
                LevelType.LEVEL_2.number() -> {
                    questionsLiveData.value?.level2Questions
                }
                LevelType.LEVEL_3.number() -> {
                    questionsLiveData.value?.level3Questions
                }
                LevelType.LEVEL_4.number() -> {
                    questionsLiveData.value?.level4Questions
                }
                else -> return 0
            }
            // Size of the current level's list, 0 for an unknown level, and orDefault's fallback
            // when nothing is loaded yet.
            return questions?.size.orDefault()
        }

    // The level counts as completed once at least 80% of the questions were answered correctly.
    fun completeLevel() {
        // Example: with 10 questions the threshold is 8.0, so 8 correct passes and 7 does not;
        // with no questions loaded the threshold is 0.0 and the check passes.
        if (correctCount >= questionCount * 0.8) {
            // Nothing is written when the threshold is missed, so the stored level stays as it
            // was.
            localDataManager.setMatchingLevel(LevelResolver.fromNumber(currentLevel))
        }
    }

    fun checkAnswer(answer: String): Boolean {
        val questions = when (currentLevel) {
            LevelType.LEVEL_1.number() -> {
                questionsLiveData.value?.level1Questions
            }
            LevelType.LEVEL_2.number() -> {
                questionsLiveData.value?.level2Questions
            }
            LevelType.LEVEL_3.number() -> {
                questionsLiveData.value?.level3Questions
            }
            LevelType.LEVEL_4.number() -> {
                questionsLiveData.value?.level4Questions
            }
            else -> return false
        }
        // Plain String equality, so the answer must match the question text exactly, including
        // case and whitespace.
        return questions?.getOrNull(questionIndex)?.text.valueOrDefault() == answer
    }

    fun getQuestions(): LiveData<MatchingQuestions> {
        return questionsLiveData
    }

    // Questions are built and published from the IO dispatcher.
    fun loadCategory(category: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue hands the value to the main thread later, so a read right after
                // loadCategory still sees the previous set.
                questionsLiveData.postValue(matchingRepository.buildMatchingQuestions(category))
            }
        }
    }

    /**
     * Play-again: loaded questions and the stored level are left unchanged (the new level reads its
     * own slice of them); the index and the counters start over.
     */
    fun reset() {
        questionIndex = 0
        correctCount = 0
        wrongCount = 0
        skipCount = 0
    }
}
