/*
 * Builds the repositories through DatabaseModule and RepositoryModule on the app's Room database
 * and bundled content. It checks that bookmark toggles for words, stories, phrases, sentences and
 * history rows show up in later reads and then go away, that history reads newest first, and that
 * matching questions come in four growing levels. It also checks how the language lists are
 * ordered and which languages they mark as chosen. Each test runs its body on Dispatchers.IO
 * through io, and the database is closed after each test.
 */
package com.callenor.translateall.android2023.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.language.AppSettings
import app.misc.LevelResolver
import app.misc.Preferences
import app.model.BookmarkedStory
import app.model.BookmarkedTextVoiceTranslate
import com.callenor.translateall.android2023.data.db.AppDatabase
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The repositories as the DI modules build them, on the app's Room database and res/raw content. */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the data layer needs no start-up of the app's own
@Config(application = android.app.Application::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for every test, so each test opens its own database handle, which
     * close then releases.
     */
    private val db: AppDatabase = DatabaseModule.provideDatabase(context)

    @After
    fun close() = db.close()

    // Room asserts it is not on the main thread, which the Robolectric test thread is.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun wordBookmarkToggledInTheRepositoryShowsUpAndGoesAway() = io {
        val words = DatabaseModule.provideWordRepository(context, DatabaseModule.provideBookmarkedWordsDao(db))
        // The default target language is Spanish here, so the Food word "Apple" carries "Manzana"
        // and its bookmark later carries "es".
        val apple = words.getWordUisByCategory("Food").first { it.wordNativeTranslated == "Apple" }
        assertEquals("Manzana", apple.wordTargetTranslated)
        assertFalse(apple.isBookmarked)

        // toggleBookmark answers true when it adds the bookmark and false when it removes it, and
        // the next category read reflects each change.
        assertTrue(words.toggleBookmark(apple))
        assertTrue(words.getWordUisByCategory("Food").first { it.wordNativeTranslated == "Apple" }.isBookmarked)
        assertEquals(listOf("es"), words.getBookmarkedWords().map { it.targetLangCode })

        assertFalse(words.toggleBookmark(apple))
        assertFalse(words.getWordUisByCategory("Food").first { it.wordNativeTranslated == "Apple" }.isBookmarked)
        assertTrue(words.getBookmarkedWords().isEmpty())
    }

    @Test
    fun storiesCarryTheirBookmarkStateAndTheChosenLanguages() = io {
        // Setting Turkish as the target makes the first story's translated title come out in
        // Turkish.
        AppSettings(Preferences(context)).targetLanguage = LocaleLanguageUi("tr", "Türkçe", "tr.svg", true)
        val stories = DatabaseModule.provideStoriesRepository(context, DatabaseModule.provideBookmarkedDao(db))
        val first = stories.getStoriesWithBookmarkState().first()
        assertEquals("Kayıp Kedi", first.titleTranslatedTarget)
        // Splitting both texts on periods gives equal counts, so the native and target texts hold
        // the same number of sentences.
        assertEquals(first.contentTranslatedNative.split(".").size, first.contentTranslatedTarget.split(".").size)

        // The bookmark is made from the story's title and content alone; of the three stories,
        // only the first then reads as bookmarked.
        assertTrue(stories.toggleStoryBookmark(BookmarkedStory(title = first.title, content = first.content)))
        assertEquals(listOf(true, false, false), stories.getStoriesWithBookmarkState().map { it.isBookmarked })
        assertFalse(stories.toggleStoryBookmark(BookmarkedStory(title = first.title, content = first.content)))
        // After the second toggle removes the bookmark, the title lookup no longer finds it.
        assertFalse(stories.isTitleBookmarked(first.title))
    }

    @Test
    fun historyListsNewestFirstWithLanguagesAndBookmarkFlags() = io {
        val bookmarkDao = DatabaseModule.provideBookmarkedTextVoiceTranslateDao(db)
        // History and bookmarks are given the same bookmark DAO, so history reads see bookmark
        // changes.
        val history = DatabaseModule.provideHistoryRepository(context, DatabaseModule.provideHistoryTextVoiceTranslateDao(db), bookmarkDao)
        val bookmarks = DatabaseModule.provideBookmarkRepository(context, bookmarkDao)
        history.saveHistory(HistoryUiModel("Hello", "Hola", "en", "es", false))
        // "Hello" is saved first, so a newest-first read puts "Thank you" ahead of it.
        history.saveHistory(HistoryUiModel("Thank you", "Teşekkürler", "en", "tr", false))

        // a toggle on an item not yet bookmarked saves it; a second toggle removes it
        val item = BookmarkedTextVoiceTranslate(nativeTranslated = "Hello", targetTranslated = "Hola", nativeLangCode = "en", targetLangCode = "es")
        bookmarks.toggleBookmark(item)
        val listed = history.loadHistory()
        assertEquals(listOf("Thank you", "Hello"), listed.map { it.nativeTranslated })
        assertEquals(listOf("tr", "es"), listed.map { it.targetLangCode })
        // The row matching the bookmarked item reads true, and the other row stays false.
        assertEquals(listOf(false, true), listed.map { it.isBookmarked })
        bookmarks.toggleBookmark(item)
        assertTrue(bookmarks.loadAllBookmarks().isEmpty())

        // the history screen deletes the row it lists (no id): the row with those texts goes
        history.deleteHistory(history.loadHistory().first())
        // Deleting the first listed row, "Thank you", leaves only "Hello".
        assertEquals(listOf("Hello"), history.loadHistory().map { it.nativeTranslated })
    }

    @Test
    fun matchingRepositoryBuildsFourFullLevelsOfFourOptionQuestions() = io {
        val phrases = DatabaseModule.providePhraseRepository(context, DatabaseModule.provideBookmarkedPhraseDao(db))
        val words = DatabaseModule.provideWordRepository(context, DatabaseModule.provideBookmarkedWordsDao(db))
        val matching = DatabaseModule.provideMatchingQuestionsRepository(context, phrases, words)

        // The level-1 category list comes back in this fixed order, each category with its
        // target-language name, such as Greetings as Saludos.
        val categories = matching.filterCategoriesWithPhrases(LevelResolver.LevelType.LEVEL_1)
        assertEquals(listOf("Greetings", "Restaurant", "Directions", "Shopping", "Emergencies"), categories.map { it.category })
        assertEquals("Saludos", categories.first().categoryTargetTranslated)

        val questions = matching.buildMatchingQuestions("Greetings")
        val levels = listOf(questions.level1Questions, questions.level2Questions, questions.level3Questions, questions.level4Questions)
        // Each level has five more questions than the one before: 10, 15, 20, then 25.
        assertEquals(listOf(10, 15, 20, 25), levels.map { it!!.size })
        levels.flatMap { it!! }.forEach { q ->
            assertEquals(4, q.options.size)
            // Each question's own text must be one of its four options.
            assertTrue(q.text in q.options)
        }
    }

    @Test
    fun phraseAndSentenceBookmarksAreStoredAndRemoved() = io {
        val phrases = DatabaseModule.providePhraseRepository(context, DatabaseModule.provideBookmarkedPhraseDao(db))
        // The first Greetings phrase is "Hello", which reads "Hola" in the default Spanish target.
        val hello = phrases.loadPhrasesByCategory("Greetings")!!.phrases.first()
        assertEquals("Hola", hello.phraseTargetTranslated)
        assertTrue(phrases.toggleBookmark(hello))
        assertEquals(listOf("Hello"), phrases.getBookmarkedPhrases().map { it.phraseNativeTranslated })
        assertTrue(phrases.loadPhrasesByCategory("Greetings")!!.phrases.first().isBookmarked)
        val marked = phrases.getBookmarkedPhrases().first()
        // removeBookmark and saveBookmark take the stored bookmark directly, without the toggle,
        // and the list follows each call.
        phrases.removeBookmark(marked)
        assertTrue(phrases.getBookmarkedPhrases().isEmpty())
        phrases.saveBookmark(marked)
        assertEquals(listOf("Hello"), phrases.getBookmarkedPhrases().map { it.phraseNativeTranslated })

        val understanding = DatabaseModule.provideUnderstandingRepository(context, DatabaseModule.provideBookmarkedUnderstandingDao(db))
        // "Daily life" holds five sentences; after one toggle, only the first reads as bookmarked.
        val sentence = understanding.getSentencesByCategory("Daily life").first()
        assertEquals("Me despierto a las siete.", sentence.sentenceTargetTranslated)
        assertTrue(understanding.toggleSentenceBookmark(sentence))
        val ui = understanding.getUnderstandingsWithBookmarks().first { it.category == "Daily life" }
        assertEquals(listOf(true, false, false, false, false), ui.sentences.map { it.isBookmarked })
        // single() also checks that exactly one sentence bookmark exists before it is removed.
        understanding.removeBookmark(understanding.getBookmarkedUnderstandings().single())
        assertFalse(understanding.getSentencesByCategory("Daily life").first().isBookmarked)

        // a sentence with an escape backslash is bookmarked as shown (stripped) and found so again
        val l14 = "en tr es it de fr ar pt id nl uz ms th hi".split(" ").associateWith { "It\\'s late." }
        // A Gson round trip turns the map into an Understanding with a category and a one-sentence
        // list.
        val raw = com.google.gson.Gson().let { it.fromJson(it.toJson(mapOf("category" to l14, "sentences" to listOf(l14))), com.callenor.translateall.android2023.data.model.Understanding::class.java) }
        val mark = app.model.BookmarkedUnderstanding(sentenceNativeTranslated = "It's late.", sentenceTargetTranslated = "It's late.", targetLangCode = "es", nativeLangCode = "en")
        // The mark uses English as native and Spanish as target, the pair the default settings
        // choose, and its texts carry no backslash.
        assertTrue(mapping.UnderstandingMapper.toUnderstandingUi(raw, AppSettings(Preferences(context)), listOf(mark)).sentences.single().isBookmarked)
    }

    @Test
    fun languageListPutsEnglishAndTurkishFirstAndMarksTheChosenOnes() = io {
        val settings = DatabaseModule.provideAppSettings(DatabaseModule.providePreferences(context))
        val languages = di.RepositoryModule.provideLanguageRepository(context, settings)
        val source = languages.loadSourceLanguages()
        // The source list is exactly English, Turkish and Spanish, in that order, and the first
        // flag path is the code plus ".svg".
        assertEquals(listOf("en", "tr", "es"), source.map { it.languageCode })
        assertEquals("en.svg", source.first().languageFlagPath)
        // Under the default settings, English is the selected source and Spanish the selected
        // target.
        assertEquals(listOf("en"), source.filter { it.isSelected }.map { it.languageCode })
        assertEquals(listOf("es"), languages.loadTargetLanguages().filter { it.isSelected }.map { it.languageCode })
    }
}
