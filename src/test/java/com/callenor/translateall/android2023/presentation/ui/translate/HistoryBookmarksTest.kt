/*
 * Drives the history and bookmark screens end to end under Robolectric, seeding and reading the
 * same Room-backed repositories the screens use through TranslateData. Each test writes rows on
 * Dispatchers.IO, opens a screen with openInMain, clicks buttons, and polls with waitFor until the
 * adapter or the repository shows the expected change. Rows are reached by adapter position, so a
 * position must be laid out and bound before row() is called.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import app.model.BookmarkedTextVoiceTranslate
import com.callenor.translateall.android2023.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryBookmarksTest {
    private val data = TranslateData()

    /**
     * Blocks the test thread until the suspend block finishes on Dispatchers.IO, so the seeded
     * rows exist before the screen opens.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }
    /**
     * The !! throws when the position has no bound view holder yet, which is why the waits below
     * check findViewHolderForAdapterPosition first.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun historyListsNewestFirstTogglesBookmarkAndDeletes() {
        io {
            data.history.saveHistory(HistoryUiModel("hello", "hola", "en", "es", false))
            data.history.saveHistory(HistoryUiModel("thanks", "gracias", "en", "es", false))
        }
        val fragment = openInMain(R.id.historyTextVoiceTranslateFragment).screen
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvHistory)
        // Both conditions are needed: itemCount reaching 2 reflects the adapter's data, while
        // position 1 must also be bound for row(1) to work.
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // "thanks" was saved second, so finding it at position 0 is what proves newest-first
        // order.
        assertEquals("gracias", list.row(0).text(R.id.textTarget))
        assertEquals("hola", list.row(1).text(R.id.textTarget))

        // Bookmark on, then off again, for the same row.
        list.row(0).findViewById<View>(R.id.btnBookmark).performClick()
        // The click's write runs off the main thread, so the repository is polled until exactly
        // one bookmark, for "gracias", exists.
        waitFor { runBlocking(Dispatchers.IO) { data.bookmarks.loadAllBookmarks() }.map { it.targetTranslated } == listOf("gracias") }
        list.row(0).findViewById<View>(R.id.btnBookmark).performClick()
        waitFor { runBlocking(Dispatchers.IO) { data.bookmarks.loadAllBookmarks() }.isEmpty() }

        // A row from the list (id 0) is deleted by its texts; the list reloads without it.
        list.row(1).findViewById<View>(R.id.btnDelete).performClick()
        // Deleting the "hola" row at position 1 must leave one adapter row, and the stored history
        // must agree.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("gracias"), runBlocking(Dispatchers.IO) { data.history.loadHistory() }.map { it.targetTranslated })

        // Back leaves the screen, and the speech engine it bound is shut down.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The engine instance is captured before Back, and idle() then runs the queued navigation
        // and teardown before isShutdown is read.
        fragment.requireView().findViewById<View>(R.id.btnBack).performClick()
        idle()
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun bookmarksShowEmptyStateListAndDelete() {
        val empty = openInMain(R.id.bookmarkedTextVoiceTranslateFragment).screen
        waitFor { empty.requireView().findViewById<View>(R.id.textNoBookmarks).visibility == View.VISIBLE }

        io { data.bookmarks.saveBookmark(BookmarkedTextVoiceTranslate(nativeTranslated = "hello", targetTranslated = "hola", nativeLangCode = "en", targetLangCode = "es")) }
        // The screen is opened again after saving, so this instance loads the bookmark from its
        // start.
        val fragment = openInMain(R.id.bookmarkedTextVoiceTranslateFragment).screen
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("hola", list.row(0).text(R.id.textTarget))
        assertEquals(View.GONE, view.findViewById<View>(R.id.textNoBookmarks).visibility)

        // Delete removes the bookmark (it once saved it again) and the empty state returns.
        list.row(0).findViewById<View>(R.id.btnDelete).performClick()
        // Deleting the only bookmark must bring textNoBookmarks back, and the store must then hold
        // zero rows.
        waitFor { view.findViewById<View>(R.id.textNoBookmarks).visibility == View.VISIBLE }
        assertEquals(0, runBlocking(Dispatchers.IO) { data.bookmarks.loadAllBookmarks() }.size)
    }
}
