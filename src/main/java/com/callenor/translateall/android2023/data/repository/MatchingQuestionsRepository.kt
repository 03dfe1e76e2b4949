/*
 * Builds multiple-choice matching questions from all words and from one category's phrases. Wrong
 * options are drawn from shuffled pools of native translations belonging to other categories. The
 * combined questions are shuffled and cut into four consecutive level slices. A separate method
 * lists the categories that have enough phrases for a given level.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import com.callenor.translateall.android2023.data.model.CategoryUi
import app.misc.LevelResolver

class MatchingQuestionsRepository(
    private val context: Context,
    private val phrasesRepository: PhraseRepository,
    private val wordsRepository: WordRepository
) {

    /**
     * A category is kept only if its phrase list exists and holds at least the level's minimum; a
     * null result counts as too few.
     */
    suspend fun filterCategoriesWithPhrases(level: LevelResolver.LevelType): List<CategoryUi> {
        return phrasesRepository.loadCategories().filter { categoryUi ->
            val phrasesUi = phrasesRepository.loadPhrasesByCategory(categoryUi.category)
            phrasesUi?.phrases?.let { it.size >= level.minimumPhrases() } ?: false
        }
    }

    suspend fun buildMatchingQuestions(category: String): MatchingQuestions {
        val phrases = phrasesRepository.loadPhrasesByCategory(category)
        // Words are not filtered by category, so word questions come from the whole collection.
        val collectionWord = wordsRepository.getAllWordUis()

        // Both distractor pools exclude the requested category and are freshly shuffled on every
        // call.
        val incorrectWords = loadWordTexts(category)
        val incorrectPhrases = loadPhraseTexts(category)

        val matchingPhraseQuestions = mutableListOf<MatchingQuestion>()
        val matchingWordQuestions = mutableListOf<MatchingQuestion>()

        // Each question takes three distractors from the pool plus the correct answer, shuffled.
        collectionWord.shuffled().forEachIndexed { index, wordUi ->
            if (index < 70 && index * 3 + 3 <= incorrectWords.size) {
                val targetWord = wordUi.wordTargetTranslated
                val nativeWord = wordUi.wordNativeTranslated

                // Needs index * 3 + 3 distractors, so index 69 needs 210; a word past the pool
                // gets no question.
                val wordOptions = incorrectWords.subList(index * 3, index * 3 + 3).toMutableList()
                wordOptions.add(wordUi.wordNativeTranslated)

                val matchingQuestion =
                    MatchingQuestion(targetWord, nativeWord, wordOptions.shuffled().toMutableList())
                matchingWordQuestions.add(matchingQuestion)
            }
        }

        // A null result for the category produces no phrase questions, and word questions alone
        // feed the levels.
        phrases?.phrases?.shuffled()?.forEachIndexed { index, phraseUi ->
            if (index < 70 && index * 3 + 3 <= incorrectPhrases.size) {
                val targetPhrase = phraseUi.phraseTargetTranslated
                val nativePhrase = phraseUi.phraseNativeTranslated

                val phraseOptions =
                    incorrectPhrases.subList(index * 3, index * 3 + 3).toMutableList()
                phraseOptions.add(phraseUi.phraseNativeTranslated)

                val matchingQuestion =
                    MatchingQuestion(targetPhrase, nativePhrase, phraseOptions.shuffled().toMutableList())
                matchingPhraseQuestions.add(matchingQuestion)
            }
        }

        // At most 70 questions are used even when up to 140 are built. For example, 30 questions
        // fill levels 1 and 2, and levels 3 and 4 stay null.
        val allMatchingQuestions =
            (matchingPhraseQuestions + matchingWordQuestions).shuffled()
        // Levels hold 10, 15, 20 and 25 questions; a level is null when there are too few.
        return MatchingQuestions(
            if (allMatchingQuestions.size >= 10) allMatchingQuestions.subList(
                0,
                10
            ) else null,
            if (allMatchingQuestions.size >= 25) allMatchingQuestions.subList(
                10,
                25
            ) else null,
            if (allMatchingQuestions.size >= 45) allMatchingQuestions.subList(
                25,
                45
            ) else null,
            if (allMatchingQuestions.size >= 70) allMatchingQuestions.subList(
                45,
                70
            ) else null
        )
    }

    /**
     * Collects the native texts of phrases from every category except the given one.
     */
    private suspend fun loadPhraseTexts(category: String): List<String> {
        val list = mutableListOf<String>()
        val phrasesUi = phrasesRepository.loadPhrasesUi()
        phrasesUi.forEach { obj ->
            if (obj.category != category) {
                obj.phrases.forEach { phraseUi ->
                    list.add(phraseUi.phraseNativeTranslated)
                }
            }
        }
        return list.shuffled()
    }

    /**
     * Collects the native texts of words whose category differs from the given one.
     */
    private suspend fun loadWordTexts(category: String): List<String> {
        val list = mutableListOf<String>()
        val wordsUi = wordsRepository.getAllWordUis()

        wordsUi.forEach { word ->
            if (word.category != category) {
                list.add(word.wordNativeTranslated)
            }
        }

        return list.shuffled()
    }
}
