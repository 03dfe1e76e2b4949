/*
 * Shared helpers for the practice screen tests. PracticeGraph builds the app's database and
 * repositories through DatabaseModule, so a test can read the same data the screens show; its
 * owner closes db. waitFor alternates idling the main looper with short sleeps, so view-model work
 * on other threads can post back. row lays a list out at a fixed size before fetching a row's
 * view.
 */
package com.callenor.translateall.android2023.presentation.ui.practice

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.language.AppSettings
import app.misc.Preferences
import di.DatabaseModule
import org.robolectric.Shadows.shadowOf

/** The repositories as DatabaseModule builds them, over the app's Room database. */
class PracticeGraph(val context: Context = ApplicationProvider.getApplicationContext()) {
    val db = DatabaseModule.provideDatabase(context)
    val settings = AppSettings(Preferences(context))
    val phrases = DatabaseModule.providePhraseRepository(context, DatabaseModule.provideBookmarkedPhraseDao(db))
    val words = DatabaseModule.provideWordRepository(context, DatabaseModule.provideBookmarkedWordsDao(db))
    val stories = DatabaseModule.provideStoriesRepository(context, DatabaseModule.provideBookmarkedDao(db))
    val understandings = DatabaseModule.provideUnderstandingRepository(context, DatabaseModule.provideBookmarkedUnderstandingDao(db))
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds (the view models work on IO threads, with pauses). */
fun waitFor(condition: () -> Boolean) {
    // 300 tries with a 20 ms sleep each give roughly six seconds of waiting, plus the time spent
    // idling.
    repeat(300) {
        idle()
        // A condition that throws, for example while an adapter is still null, counts as not yet
        // met instead of failing the test.
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(20)
    }
    // Reached only when all 300 tries fail.
    throw AssertionError("condition not reached")
}

/** The laid-out row [position] of a list. */
fun RecyclerView.row(position: Int): View {
    // Width is exactly 1080 and height is at most 4000, so the rows get sizes. Only rows laid out
    // in that space have holders, so the !! below fails for a row further down.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Drawn as a shape one can see and tap: laid out with a size, and an image or a background. */
fun View.isVisibleShape() = width > 0 && height > 0 && ((this as? android.widget.ImageView)?.drawable ?: background) != null

/** Top edge in window coordinates. */
fun View.windowTop() = IntArray(2).also { getLocationInWindow(it) }[1]
