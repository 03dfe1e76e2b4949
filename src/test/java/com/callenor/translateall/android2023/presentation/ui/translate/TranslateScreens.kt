/*
 * Shared helpers for the translate screen tests. TranslateData gives direct access to the same
 * repositories and settings the screens read, and idle() and waitFor drive Robolectric's main
 * looper while background work finishes on real threads.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.language.AppSettings
import app.misc.Preferences
import di.DatabaseModule
import org.robolectric.Shadows.shadowOf

/** The app's own data objects over the Room database and preferences, as the DI graph builds them. */
class TranslateData {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val db = DatabaseModule.provideDatabase(context)
    val historyDao = DatabaseModule.provideHistoryTextVoiceTranslateDao(db)
    val bookmarkDao = DatabaseModule.provideBookmarkedTextVoiceTranslateDao(db)
    /**
     * The history repository gets the bookmark DAO as well, unlike the bookmark repository.
     */
    val history = DatabaseModule.provideHistoryRepository(context, historyDao, bookmarkDao)
    val bookmarks = DatabaseModule.provideBookmarkRepository(context, bookmarkDao)
    val settings = AppSettings(Preferences(context))
}

/** Runs the main looper's due tasks, moving its clock on so that short delays (view-model delay()s) pass. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

/** Runs the main looper until [done] holds; the view models work on Dispatchers.IO and post back. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        idle()
        if (done()) return
        // done() is tried before the deadline check, so a condition met on the last pass still
        // passes; after about 5 s of wall time, check throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}
