/*
 * Opens each panel of the practice tab in MainActivity's nav host and compares what the screens
 * show with what the repositories return. The same PracticeGraph supplies the expected data and is
 * closed after every test. Repository calls go through io, which blocks on the IO dispatcher.
 * Screen checks go through waitFor and row, because lists fill asynchronously and need a layout
 * pass. Bookmark tests tap a row's icon, wait for the repository to agree, then remove the item
 * again from the bookmarks screen. Buttons with a 750 ms debounce are tapped only after the looper
 * clock has moved one second.
 */
package com.callenor.translateall.android2023.presentation.ui.practice

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ui.story.WordListAdapter
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.StoryUi
import com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListFragment
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingFragment
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedFragment
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListFragment
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsFragment
import com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedFragment
import com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesFragment
import com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsFragment
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.speech.tts.TextToSpeech
import com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailFragment
import org.robolectric.shadows.ShadowTextToSpeech
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen

/** The practice tab's screens in MainActivity's nav host, on the app's Room database and res/raw content. */
@RunWith(RobolectricTestRunner::class)
class PracticeScreensTest {
    private val g = PracticeGraph()

    @After
    fun close() = g.db.close()

    /**
     * runBlocking on Dispatchers.IO lets suspend repository calls return a value to the test
     * thread without running on the main looper.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun TextView.at(list: androidx.recyclerview.widget.RecyclerView, row: Int, id: Int) =
        list.row(row).findViewById<TextView>(id).text.toString()

    /** Opens the practice tab and taps one of its panels. */
    private fun fromPracticeTab(panel: app.databinding.FragmentPracticeBinding.() -> View): androidx.navigation.fragment.NavHostFragment {
        // Every practice test starts from the practice tab, so each panel is reached the way a
        // user would reach it.
        val host = openInMain(R.id.practiceFragment)
        (host.screen as PracticeFragment).binding.panel().performClick()
        // Lets the tap's navigation commit before the caller reads host.screen.
        idle()
        return host
    }

    @Test
    fun survivalSkillsCategoryPhrasesBookmarkAndBookmarkedRemoval() {
        val host = fromPracticeTab { btnSurvivalSkills }
        val categories = io { g.phrases.getCategories() }
        val wordCategories = io { g.words.getCategoryUis() }
        val home = (host.screen as SurvivalSkillsFragment).binding
        // The screen is loaded when the list holds as many rows as the repository has phrase
        // categories.
        waitFor { home.firstRecyclerView.adapter!!.itemCount == categories.size }
        // back, bookmarks and premium show; the categories start below the tabs
        assertTrue(listOf(home.firstImage, home.secondImage, home.thirdImage).all { it.isVisibleShape() })
        // The list's top is at or below the bottom of the tab label firstText.
        assertTrue(home.firstRecyclerView.windowTop() >= home.firstText.windowTop() + home.firstText.height)
        assertEquals(categories[0].categoryTargetTranslated, home.firstRecyclerView.row(0).findViewById<TextView>(R.id.tvCategory).text.toString())

        // the words tab shows the word categories in place of the phrase categories
        home.thirdText.performClick()
        // Both conditions must hold: the word list is filled and the phrase list is hidden.
        waitFor { home.secondRecyclerView.adapter!!.itemCount == wordCategories.size && home.firstRecyclerView.visibility == View.GONE }
        assertEquals(wordCategories[0].categoryTargetTranslated, home.secondRecyclerView.row(0).findViewById<TextView>(R.id.tvCategory).text.toString())

        // a word category opens its words in target and native language
        home.secondRecyclerView.row(0).performClick()
        idle()
        assertEquals(R.id.wordsFragment, host.navController.currentDestination!!.id)
        // The words expected for the first word category, read from the repository the screen
        // uses.
        val words = io { g.words.getWordUisByCategory(wordCategories[0].category) }
        val wordList = (host.screen as WordsFragment).binding.rvWords
        waitFor { wordList.adapter!!.itemCount == words.size }
        assertEquals(words[0].wordTargetTranslated, wordList.row(0).findViewById<TextView>(R.id.tvTarget).text.toString())
        assertEquals(words[0].wordNativeTranslated, wordList.row(0).findViewById<TextView>(R.id.tvNative).text.toString())
        // Pops back to the survival skills screen for the phrase half of the test.
        host.navController.popBackStack()
        idle()

        // a phrase category opens its phrases in target and native language
        val back = (host.screen as SurvivalSkillsFragment).binding
        // firstText is tapped to show the phrase list again before its first category is opened.
        back.firstText.performClick()
        waitFor { back.firstRecyclerView.adapter!!.itemCount == categories.size }
        back.firstRecyclerView.row(0).performClick()
        idle()
        assertEquals(R.id.phrasesFragment, host.navController.currentDestination!!.id)
        // Fails if the category has no phrase data.
        val expected = io { g.phrases.loadPhrasesByCategory(categories[0].category)!!.phrases }
        val list = (host.screen as PhrasesFragment).binding.listRecycler
        waitFor { list.adapter!!.itemCount == expected.size }
        assertTrue((host.screen as PhrasesFragment).binding.coverImage.isVisibleShape())
        val row = list.row(0)
        assertEquals(expected[0].phraseTargetTranslated, row.findViewById<TextView>(R.id.tvTarget).text.toString())
        assertEquals(expected[0].phraseNativeTranslated, row.findViewById<TextView>(R.id.tvNative).text.toString())

        row.findViewById<View>(R.id.ivBookmark).performClick()
        // Waits until exactly this one phrase is stored as bookmarked.
        waitFor { io { g.phrases.getBookmarkedPhrases() }.map { it.phraseTargetTranslated } == listOf(expected[0].phraseTargetTranslated) }
        // The row is fetched again, so this checks the icon state after the list rebound.
        assertTrue(list.row(0).findViewById<View>(R.id.ivBookmark).isSelected)

        // the bookmarks screen lists it under the phrases tab and removes it
        host.navController.popBackStack()
        idle()
        (host.screen as SurvivalSkillsFragment).binding.secondImage.performClick()
        idle()
        assertEquals(R.id.survivalSkillsBookmarkedFragment, host.navController.currentDestination!!.id)
        val marks = (host.screen as SurvivalSkillsBookmarkedFragment).binding
        waitFor { marks.firstRecyclerView.adapter!!.itemCount == 1 }
        // firstText is hidden while the bookmark list has an item and shown once it is empty.
        assertEquals(View.GONE, marks.firstText.visibility)
        marks.firstRecyclerView.row(0).findViewById<View>(R.id.ivBookmark).performClick()
        waitFor { marks.firstRecyclerView.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, marks.firstText.visibility)
        assertTrue(marks.firstImage.isVisibleShape() && marks.secondImage.isVisibleShape())
        // Removing the bookmark on screen clears it in the repository too.
        assertTrue(io { g.phrases.getBookmarkedPhrases() }.isEmpty())
    }

    @Test
    fun storyListShowsBookmarkStateTogglesItAndOpensTheStory() {
        val host = fromPracticeTab { btnReading }
        // Stories come with their bookmark state, so the list's expected titles and order come
        // from the same call.
        val stories = io { g.stories.getStoriesWithBookmarkState() }
        val list = (host.screen as StoryListFragment).binding.recyclerView
        waitFor { list.adapter!!.itemCount == stories.size }
        assertEquals(stories[0].titleTranslatedTarget, list.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        list.row(0).findViewById<View>(R.id.ivBookmark).performClick()
        // Waits until the bookmark tap has reached the repository.
        waitFor { io { g.stories.isTitleBookmarked(stories[0].title) } }
        assertTrue(list.row(0).findViewById<View>(R.id.ivBookmark).isSelected)

        // the story opens with its paragraphs in the target language, native lines hidden
        list.row(1).performClick()
        idle()
        assertEquals(R.id.storyDetailFragment, host.navController.currentDestination!!.id)
        val detail = host.screen as StoryDetailFragment
        val d = detail.binding
        assertEquals(stories[1].titleTranslatedTarget, d.tvTitle.text.toString())
        // back, translate and speak show as shapes below the title; the button reads its label
        assertTrue(listOf(d.ivBack, d.ivTranslate, d.ivSpeak).all { it.isVisibleShape() && it.windowTop() >= d.tvTitle.windowTop() + d.tvTitle.height })
        assertEquals(g.context.getString(R.string.practice_reading_completed), d.btnReadingCompleted.text.toString())
        waitFor { d.rvStory.adapter!!.itemCount > 0 }
        // The expected first sentence is the text before the first period. For "A. B." it is "A".
        val firstSentence = stories[1].contentTranslatedTarget.split(".").first()
        // The row holds a paragraph. The check needs only that it contains the trimmed first
        // sentence.
        assertTrue(d.rvStory.row(0).findViewById<TextView>(R.id.tvWordTarget).text.toString().contains(firstSentence.trim()))
        assertEquals(View.GONE, d.rvStory.row(0).findViewById<View>(R.id.tvWordNative).visibility)

        // translate shows the native lines (the debounced buttons ignore the clock's first 750 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        d.ivTranslate.performClick()
        idle()
        assertEquals(View.VISIBLE, d.rvStory.row(0).findViewById<View>(R.id.tvWordNative).visibility)

        // speak reads the target sentences one by one and highlights the one being read
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale(g.settings.getTargetLanguage().languageCode))
        d.ivSpeak.performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The shadow engine never initialises on its own. Calling onInit with SUCCESS starts the
        // reading.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The first sentence is spoken as split, without trimming.
        assertEquals(firstSentence, shadowOf(tts).lastSpokenText)
        // each sentence's start highlights its line; the engine reports start and done on the main looper
        var highlighted = false
        // One task at a time, checking after each one, catches the highlight while it is set, even
        // if it is cleared when reading ends.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            highlighted = highlighted || d.rvStory.row(0).findViewById<TextView>(R.id.tvWordTarget).text is Spanned
        }
        assertTrue(highlighted)
        // Filtering blanks drops the empty piece after the final period, so the list matches what
        // was spoken.
        val sentences = stories[1].contentTranslatedTarget.split(".").filter { it.isNotBlank() }
        assertEquals(sentences, shadowOf(tts).spokenTextList)
        // once the reading is done, one tap reads again
        d.ivSpeak.performClick()
        // The second tap builds a new engine instance, not a reuse of the old one.
        assertNotSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance())
        // a target text longer than the native one keeps its last paragraph
        assertEquals(listOf("\tA." to "\tB. C. D.", "\t." to "\tE."), detail.viewModel.pairChunks(listOf("A."), listOf("B.", " C.", " D.", " E.")))

        // reading completed bookmarks the story and hides the button
        d.btnReadingCompleted.performClick()
        // Hiding the button happens after the bookmark is saved, so the check below can read it at
        // once.
        waitFor { d.btnReadingCompleted.visibility == View.GONE }
        assertTrue(io { g.stories.isTitleBookmarked(stories[1].title) })
    }

    @Test
    fun understandingCategorySentencesBookmarkAndBookmarkedRemoval() {
        val host = fromPracticeTab { btnSpeaking }
        // Categories with bookmark state set the expected rows for the speaking panel.
        val categories = io { g.understandings.getUnderstandingsWithBookmarks() }
        val cats = (host.screen as UnderstandingFragment).binding.recyclerView
        waitFor { cats.adapter!!.itemCount == categories.size }
        (host.screen as UnderstandingFragment).binding.run { assertTrue(iconOne.isVisibleShape() && iconTwo.isVisibleShape()) }
        assertEquals(categories[0].categoryTargetTranslated, cats.row(0).findViewById<TextView>(R.id.tvCategory).text.toString())

        cats.row(0).performClick()
        idle()
        val sentences = io { g.understandings.getSentencesByCategory(categories[0].category) }
        val screen = (host.screen as UnderstandingListFragment).binding
        waitFor { screen.rvSentences.adapter!!.itemCount == sentences.size }
        assertEquals(sentences[0].sentenceTargetTranslated, screen.rvSentences.row(0).findViewById<TextView>(R.id.tvTarget).text.toString())
        assertEquals(sentences[0].sentenceNativeTranslated, screen.rvSentences.row(0).findViewById<TextView>(R.id.tvNative).text.toString())

        screen.rvSentences.row(0).findViewById<View>(R.id.ivBookmark).performClick()
        // Waits until the one tapped sentence is bookmarked.
        waitFor { io { g.understandings.getBookmarkedUnderstandings() }.size == 1 }

        // the bookmarks button ignores taps in the first 750 ms of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the list's own bookmarks button opens the bookmarked sentences
        screen.ivBookmarks.performClick()
        idle()
        assertEquals(R.id.understandingBookmarkedFragment, host.navController.currentDestination!!.id)
        // Two pops go from the bookmarked screen to the sentence list, then to the category
        // screen.
        host.navController.popBackStack()
        host.navController.popBackStack()
        idle()
        (host.screen as UnderstandingFragment).binding.iconTwo.performClick()
        idle()
        assertEquals(R.id.understandingBookmarkedFragment, host.navController.currentDestination!!.id)
        val marks = (host.screen as UnderstandingBookmarkedFragment).binding.recyclerView
        waitFor { marks.adapter!!.itemCount == 1 }
        assertEquals(sentences[0].sentenceTargetTranslated, marks.row(0).findViewById<TextView>(R.id.tvTarget).text.toString())
        // removal takes it off the list at once (the view model reloads the bookmarks)
        marks.row(0).findViewById<View>(R.id.ivBookmark).performClick()
        // The row disappears without leaving the screen.
        waitFor { marks.adapter!!.itemCount == 0 }
    }

    @Test
    fun readingHighlightMarksOnlyTheMatchingNativeSentence() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The row layout needs an AppCompat theme to inflate outside an activity.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val adapter = WordListAdapter {}
        adapter.setWords(listOf("\tThe cat sleeps. The dog runs." to "\tEl gato duerme. El perro corre."))
        // " El perro corre" is the second sentence of the pair's second side, with the leading
        // space that splitting on periods leaves.
        adapter.highlight(" El perro corre")
        // Binding the row by hand runs the adapter without a RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        val native = holder.itemView.findViewById<TextView>(R.id.tvWordNative).text as Spanned
        // single() also fails if more than one span is set, so only one sentence may be marked.
        val span = native.getSpans(0, native.length, BackgroundColorSpan::class.java).single()
        // The span lands on the second sentence of the pair's first side, which is the text in
        // tvWordNative. It covers "The dog runs" without the period or the leading space.
        assertEquals("The dog runs", native.subSequence(native.getSpanStart(span), native.getSpanEnd(span)).toString())
    }
}
