/*
 * Drives one matching game from start to result in MainActivity's nav host under Robolectric. The
 * test answers one question right and one wrong, skips the other eight, then reads the result
 * dialog. Between steps it advances the main looper's clock past the options' tap debounce and
 * ends each answer dialog's animation by hand, because the fragment moves on only after that
 * animation ends. The rewarded-ads default is switched off when the test instance is built and put
 * back in close, so skips cost nothing and other tests see the default unchanged.
 */
package com.callenor.translateall.android2023.presentation.ui.games

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import android.view.View
import app.quiz.dialog.AnswerAnimationDialog
import app.quiz.dialog.ResultDialog
import com.airbnb.lottie.LottieAnimationView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsFragment
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import java.time.Duration
import config.ConfigStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatchingQuestionsFragmentTest {
    private val rules = GameRules()

    // Skipping is free while the remote config has rewarded ads off (the app's default has them on).
    private val rewardedDefault = ConfigStore.defaults.put("REWARDED_ENABLED", false)

    @After
    fun close() {
        // Restores the default exactly: a key that was absent is removed again rather than left
        // set to false. The database is closed only after that.
        if (rewardedDefault == null) ConfigStore.defaults.remove("REWARDED_ENABLED") else ConfigStore.defaults["REWARDED_ENABLED"] = rewardedDefault
        rules.db.close()
    }

    /**
     * Under Robolectric the answer dialog's window stays GONE, so its Lottie drawable never starts;
     * the test cancels the shown animation, which the dialog handles like its end.
     */
    private fun endAnswerAnimation() {
        // The dialog is read only after rules.until has seen an AnswerAnimationDialog showing.
        // Reading it straight after the tap could pick up no dialog or an older one.
        rules.until { (ShadowDialog.getLatestDialog() as? AnswerAnimationDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Only the animation views that are VISIBLE get cancelled, so this works whichever of the
        // two views the dialog uses for this answer.
        listOf(R.id.firstAnimation, R.id.secondAnimation).map { dialog.findViewById<LottieAnimationView>(it) }
            .filter { it.visibility == View.VISIBLE }
            .forEach { it.cancelAnimation() }
    }

    /**
     * Reads the option's solid fill colour. The cast and the !! fail the test if the background is
     * not a GradientDrawable with a colour set.
     */
    private fun background(view: TextView) = (view.background as GradientDrawable).color!!.defaultColor

    @Test
    fun aCategoryMarksRightAndWrongOptionsSkipsAndShowsTheResult() {
        // The "categoryUi" key and the CategoryUi parcelable are what the fragment's arguments are
        // read from. A different key would leave the fragment without a category.
        val args = Bundle().apply { putParcelable("categoryUi", CategoryUi("Greetings", "Greetings", "Saludos")) }
        val fragment = openInMain(R.id.matchingQuestionsFragment, args).screen as MatchingQuestionsFragment
        val vm = fragment.viewModel
        // Questions must be loaded before currentQuestionItem and currentQuestion are read below.
        rules.await(vm.getQuestions())
        // The options ignore taps within 750 ms of the clock's start (and of the last tap).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val view = fragment.requireView()
        val options = listOf(R.id.tvOpt1, R.id.tvOpt2, R.id.tvOpt3, R.id.tvOpt4).map { view.findViewById<TextView>(it) }
        fun counter() = view.findViewById<TextView>(R.id.albumText).text.toString()
        // The counter reads current / total, so "1 / 10" means the first of ten questions.
        assertEquals("1 / 10", counter())
        assertEquals(vm.currentQuestionItem!!.prompt, view.findViewById<TextView>(R.id.speedText).text)
        // The correct answer is one of the four options, so first { } below always finds it.
        assertTrue(vm.currentQuestion in options.map { it.text })

        // The right option turns green; after the animation the next question shows.
        val right = options.first { it.text == vm.currentQuestion }
        right.performClick()
        assertEquals(0xFFA5D6A7.toInt(), background(right))
        endAnswerAnimation()
        // The counter moves to "2 / 10" only once the cancelled animation has let the fragment
        // advance.
        rules.until { counter() == "2 / 10" }

        // A wrong pick turns red and the right one green.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Both views are picked before the click, while vm.currentQuestion still names this
        // question's answer.
        val wrong = options.first { it.text != vm.currentQuestion }
        val answer = options.first { it.text == vm.currentQuestion }
        wrong.performClick()
        assertEquals(0xFFEF9A9A.toInt(), background(wrong))
        assertEquals(0xFFA5D6A7.toInt(), background(answer))
        endAnswerAnimation()
        rules.until { counter() == "3 / 10" }

        // Skipping is free with rewarded ads off; after the last question the result shows.
        repeat(8) { view.findViewById<android.view.View>(R.id.llSkip).performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val result = ShadowDialog.getLatestDialog() as ResultDialog
        assertTrue(result.isShowing)
        fun resultText(id: Int) = result.findViewById<TextView>(id).text.toString()
        // One right, one wrong and eight skipped answers give the three counts 1, 1 and 8. The
        // eight skips appear in captionText.
        assertEquals(listOf("1", "1", "8"), listOf(resultText(R.id.primaryText), resultText(R.id.footerText), resultText(R.id.captionText)))
        result.findViewById<android.view.View>(R.id.topImage).performClick()
        // After the result's top image is tapped, the stored matching level must read 1.
        assertEquals(1, rules.settings.getMatchingLevel())
    }
}
