/*
 * Opens the card-swipe and piano screens through openInMain and drives them through their views.
 * The card test covers scoring a card dropped on the right answer, the life a hint costs, and
 * scoring a card over both answers only once. The piano test taps word rows built by the real
 * adapter until three wrong taps bring up the out-of-lives dialog. Each test waits on view-model
 * LiveData through GameRules, whose database is closed afterwards.
 */
package com.callenor.translateall.android2023.presentation.ui.games

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeFragment
import com.callenor.translateall.android2023.presentation.ui.card_swipe.liveDataHolder
import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesFragment
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import dialogs.MessageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardSwipeAndPianoFragmentTest {
    private val rules = GameRules()

    @After
    fun close() = rules.db.close()

    @Test
    fun cardDroppedOnTheRightAnswerScoresAndAHintCostsALife() {
        val fragment = openInMain(R.id.cardSwipeFragment).screen as CardSwipeFragment
        val vm = fragment.viewModel
        // Waits until the cards are posted; one more second of looper time lets the fragment show
        // the first card.
        rules.await(vm.liveDataHolder)
        rules.idle(1)
        val view = fragment.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)
        val card = vm.getCurrentItem()!!
        assertEquals(card.question, text(R.id.tvQuestion).text)
        assertEquals("1 / 10", text(R.id.tvCounter).text)

        // A hint costs a life of a non-premium user and marks the right answer.
        text(R.id.tvHints).performClick()
        assertEquals(2, vm.getLives())
        // The card's first answer is the true one, so the right answer view is whichever one
        // currently shows it.
        val right = if (text(R.id.tvAnswerTop).text == card.firstAnswer) R.id.tvAnswerTop else R.id.tvAnswerBottom
        val hint = if (right == R.id.tvAnswerTop) R.id.ivHintTop else R.id.ivHintBottom
        assertEquals(View.VISIBLE, view.findViewById<View>(hint).visibility)

        // The card let go over the right answer scores; the next card follows the feedback.
        val question = text(R.id.tvQuestion)
        question.x = text(right).x
        question.y = text(right).y
        // The up event's own coordinates are zero, so only the card's moved position can tell
        // where it was dropped.
        question.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(1, vm.getProgress())
        // The next card arrives after the feedback, within three seconds of looper time.
        rules.idle(3)
        assertEquals("2 / 10", text(R.id.tvCounter).text)

        // A card let go over both answers is scored once, on the top one.
        question.top = text(R.id.tvAnswerTop).top
        question.bottom = text(R.id.tvAnswerBottom).bottom
        question.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        rules.idle(3)
        // A drop counts either as progress or as a skip, so a sum of 2 shows the second drop was
        // counted once.
        assertEquals(2, vm.getProgress() + vm.getSkipCount())
        assertEquals("3 / 10", text(R.id.tvCounter).text)
    }

    @Test
    fun tappingTheWordOfALaneScoresAndWrongTapsRunOutOfLives() {
        val fragment = openInMain(R.id.pianoTalesFragment).screen as PianoTalesFragment
        val vm = fragment.viewModel
        rules.await(vm.levels)
        val view = fragment.requireView()
        val lanes = listOf(R.id.tvFirstNote, R.id.tvSecondNote, R.id.tvThirdNote).map { view.findViewById<TextView>(it) }
        // The lanes fill after the levels arrive; until keeps polling until some lane shows text.
        rules.until { lanes.any { it.text.isNotEmpty() } }
        val words = view.findViewById<RecyclerView>(R.id.rvWords).adapter!!
        assertEquals(10, words.itemCount)

        // Each tap goes through a word row as the adapter builds it.
        fun tap(native: String) {
            val rv = view.findViewById<RecyclerView>(R.id.rvWords)
            val position = (0 until words.itemCount).first { row(rv, it).text == native }
            row(rv, position).performClick()
        }
        // A word whose target text already shows in a lane makes a right tap.
        val inLane = vm.currentItems.first { item -> lanes.any { it.text == item.questionTarget } }
        tap(inLane.questionNative)
        assertEquals(1, vm.selectedCount)
        // The right tap raises the selected count and removes that word's row, leaving nine of the
        // ten.
        assertEquals(9, words.itemCount)

        // Three words shown in no lane each make a wrong tap, and the third wrong tap brings up
        // the message dialog.
        val notInLane = vm.currentItems.filter { item -> lanes.none { it.text == item.questionTarget } && item != inLane }
        notInLane.take(3).forEach { tap(it.questionNative) }
        assertEquals(3, vm.getWrongCount())
        rules.until { ShadowDialog.getLatestDialog() is MessageDialog }
        val message = ShadowDialog.getLatestDialog()
        assertTrue(message.isShowing)
        assertEquals("Out of lives", message.findViewById<TextView>(R.id.tvMessage).text)
    }

    /**
     * Binds a fresh holder outside any layout, so the click goes through the adapter's own binding
     * even when the list has laid out no rows.
     */
    private fun row(rv: RecyclerView, position: Int): TextView {
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView.findViewById(R.id.tvWord)
    }
}
