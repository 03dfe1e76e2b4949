/*
 * Exercises the game view models directly on the repositories from GameRules. Matching questions
 * and cards are checked for their right answers and for level changes on reset; a piano round is
 * checked for polling order, lives and the required word count. In each game, 8 right out of the
 * 10 items at the first level moves on to a level of 15, while fewer keeps or returns to the
 * 10-item level.
 */
package com.callenor.translateall.android2023.presentation.ui.games

import com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeVM
import com.callenor.translateall.android2023.presentation.ui.card_swipe.liveDataHolder
import com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesVM
import com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsVM
import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameViewModelsTest {
    private val rules = GameRules()

    @After
    fun close() = rules.db.close()

    @Test
    fun matchingCategoryPlaysFourOptionQuestionsAndTheLevelAdvancesAt80Percent() {
        val categories = MatchingCategoriesVM(rules.matching, rules.settings)
        categories.loadCategories()
        assertTrue(rules.await(categories.getCategories()).any { it.category == "Greetings" })
        // A fresh setting starts the matching level at 1.
        assertEquals(1, categories.getLevel())

        val vm = MatchingQuestionsVM(rules.matching, rules.settings)
        vm.loadCategory("Greetings")
        rules.await(vm.getQuestions())
        assertEquals(10, vm.questionCount)
        val first = vm.currentQuestionItem!!
        assertEquals(4, first.options.size)
        assertTrue(first.answer in first.options)
        assertTrue(vm.checkAnswer(first.answer))
        assertFalse(vm.checkAnswer(first.options.first { it != first.answer }))

        // 7 of 10 right keeps level 1; after play-again, 8 of 10 moves on to level 2.
        repeat(10) { vm.questionIndex = it; if (it < 7 && vm.checkAnswer(vm.currentQuestion)) vm.correctCount++ }
        vm.completeLevel()
        assertEquals(1, rules.settings.getMatchingLevel())
        vm.reset()
        assertEquals(0, vm.questionIndex)
        // Eight right out of ten is exactly 80 percent, enough to store level 2, whose reset loads
        // 15 questions.
        repeat(8) { vm.questionIndex = it; if (vm.checkAnswer(vm.currentQuestion)) vm.correctCount++ }
        vm.completeLevel()
        assertEquals(2, rules.settings.getMatchingLevel())
        vm.reset()
        assertEquals(15, vm.questionCount)
    }

    @Test
    fun cardSwipeScoresTheTrueTranslationAndAdvancesAt80Percent() {
        val vm = CardSwipeVM(rules.cardSwipe)
        vm.loadCards()
        rules.await(vm.liveDataHolder)
        assertEquals(10, vm.getCurrentListSize())
        val card = vm.getCurrentItem()!!
        // The card shows the target text; the true native translation is the right answer.
        assertTrue(vm.checkAnswer(card.firstAnswer))
        // The wrong-answer check is skipped when both answers show the same text.
        if (card.secondAnswer != card.firstAnswer) assertFalse(vm.checkAnswer(card.secondAnswer))

        // Progress 7 keeps level 1 on reset, while progress 8 moves to level 2; that reset also
        // sets the card index of 9 back to 0.
        vm.setProgress(7)
        vm.reset()
        assertEquals(1, vm.getLevelId())
        vm.setProgress(8)
        vm.setCardIndex(9)
        vm.reset()
        assertEquals(2, vm.getLevelId())
        assertEquals(0, vm.getCardIndex())
        assertEquals(15, vm.getCurrentListSize())
    }

    @Test
    fun pianoRoundCountsLivesAndResetAdvancesOrFallsBack() {
        val vm = PianoTalesVM(rules.piano)
        vm.loadLevels()
        rules.await(vm.levels)
        assertEquals(10, vm.currentItems.size)
        assertEquals(10, vm.requiredCount)

        // generateSequence polls until the first null, so the list holds every item in order and
        // the next poll returns null.
        val words = generateSequence { vm.pollNextItem() }.toList()
        assertEquals(vm.currentItems, words)
        assertNull(vm.pollNextItem())
        // Each decrement returns the lives left, from 2 down to 0.
        assertEquals(listOf(2, 1, 0), List(3) { vm.decrementLives() })

        words.take(8).forEach(vm::selectItem)
        // Selecting the first word again leaves the count at 8, because a repeated selection is
        // not counted twice.
        vm.selectItem(words[0])
        assertEquals(8, vm.selectedCount)
        vm.reset()
        assertEquals(15, vm.requiredCount)
        // Reset restarts polling from the first item and restores lives, so one decrement gives 2
        // again.
        assertEquals(vm.currentItems.first(), vm.pollNextItem())
        assertEquals(2, vm.decrementLives())

        vm.selectItem(vm.currentItems.first())
        // One word selected out of 15 is below the bar, so reset falls back to 10 words.
        vm.reset()
        assertEquals(10, vm.requiredCount)
    }
}
