/*
 * Builds the game repositories on one shared database and settings instance, and pumps the main
 * looper for tests whose view models load on background threads. Callers must close db when they
 * are done, as the tests do in their After methods.
 */
package com.callenor.translateall.android2023.presentation.ui.games

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.language.AppSettings
import app.misc.Preferences
import com.callenor.translateall.android2023.data.db.AppDatabase
import di.DatabaseModule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The game repositories as DatabaseModule builds them, on the real database and res/raw content. */
class GameRules {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: AppDatabase = DatabaseModule.provideDatabase(context)
    val settings = AppSettings(Preferences(context))
    /**
     * The phrase and word repositories feed all three game repositories, so every game reads the
     * same database.
     */
    private val phrases = DatabaseModule.providePhraseRepository(context, DatabaseModule.provideBookmarkedPhraseDao(db))
    private val words = DatabaseModule.provideWordRepository(context, DatabaseModule.provideBookmarkedWordsDao(db))
    val matching = DatabaseModule.provideMatchingQuestionsRepository(context, phrases, words)
    val cardSwipe = DatabaseModule.provideCardSwipeRepository(context, phrases, words)
    val piano = DatabaseModule.provideQuestionLevelsRepository(context, phrases, words)

    /** Runs the main looper (and lets work off it finish) until [done] holds. */
    fun until(done: () -> Boolean) {
        // Runs up to 300 rounds, each advancing the looper clock by 100 ms and sleeping 10 ms of
        // real time: about 30 s of looper time in a few real seconds. After that, check fails with
        // "condition not reached".
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        check(done()) { "condition not reached" }
    }

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The view models load on IO and post to the main looper: run it until the value arrives. */
    fun <T> await(data: LiveData<T>): T {
        // Returns the first non-null value, at once if one is already set; after 500 empty rounds,
        // about five real seconds, error throws.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        error("no value posted")
    }
}
