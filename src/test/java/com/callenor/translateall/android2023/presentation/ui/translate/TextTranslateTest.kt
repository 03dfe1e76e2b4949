/*
 * Exercises the text translation screen and its language picker against the real settings and
 * history store. launch() writes the native and target languages into AppSettings before the
 * fragment opens, then waits for the view model's language list, so each test starts from a known
 * pair. Saving happens off the main thread, so results are judged by polling the history
 * repository with waitFor.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateFragment
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import dialogs.ErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TextTranslateTest {
    private val data = TranslateData()
    /**
     * Reads the stored history synchronously on IO; each call is a fresh query that reflects rows
     * saved since the last check.
     */
    private fun history() = runBlocking(Dispatchers.IO) { data.history.loadHistory() }

    // A stored name equal to its code reads as "not chosen", so real names are stored.
    private fun language(code: String) = LocaleLanguageUi(code, mapOf("en" to "English", "es" to "Spanish")[code]!!, null, false)

    private fun launch(native: String, target: String): View {
        data.settings.translateNativeLanguage = language(native)
        data.settings.translateTargetLanguage = language(target)
        val fragment = openInMain(R.id.textTranslateFragment).screen as TextTranslateFragment
        // Waiting for languages to fill keeps the test from clicking before the view model has its
        // list.
        waitFor { fragment.viewModel.languages.isNotEmpty() }
        return fragment.requireView()
    }

    @Test
    fun typedTextIsTranslatedShownAndSavedWhileEmptyAndSameLanguageAreRefused() {
        val view = launch("en", "es")
        val input = view.findViewById<EditText>(R.id.search_field)
        view.findViewById<View>(R.id.icon_filter).performClick()
        // This uses idle() rather than waitFor because nothing is expected to happen: queued work
        // runs once, then the test checks that no history row appeared.
        idle()
        assertTrue(history().isEmpty())

        input.setText("Good morning")
        view.findViewById<View>(R.id.icon_filter).performClick()
        waitFor { history().isNotEmpty() }
        assertEquals("Buenos días", view.findViewById<TextView>(R.id.search_subtitle).text.toString())
        val saved = history().single()
        // All four stored fields are compared at once, so a swapped language pair or text order
        // fails here.
        assertEquals(listOf("Good morning", "Buenos días", "en", "es"), listOf(saved.nativeTranslated, saved.targetTranslated, saved.nativeLangCode, saved.targetLangCode))
        input.setText("Where is the market?")
        view.findViewById<View>(R.id.icon_filter).performClick()
        // The result-mode list shows one row per translation made.
        val list = view.findViewById<RecyclerView>(R.id.recycler_secondary)
        // isShown plus two children means the screen switched to its result list and that list
        // holds both translations.
        waitFor { list.isShown && list.childCount == 2 }
        assertEquals(2, history().size)

        // Same languages: the translator refuses, the error dialog shows and nothing more is saved.
        data.settings.translateTargetLanguage = language("en")
        // The target was changed in settings after the screen opened, so this click must read the
        // pair afresh to meet en to en.
        view.findViewById<View>(R.id.icon_filter).performClick()
        waitFor { ShadowDialog.getLatestDialog() is ErrorDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Still 2, because the refused request added no row.
        assertEquals(2, history().size)
    }

    @Test
    fun pickerShowsTheCurrentLanguageKeepsItThroughSearchAndSavesTheChange() {
        val view = launch("en", "es")
        view.findViewById<View>(R.id.label_two).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvLanguages)
        // mapNotNull keeps only bound rows, so rows() lists what the dialog has laid out, not
        // every language in the adapter.
        fun rows() = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        fun View.name() = findViewById<TextView>(R.id.tvLanguageName).text.toString()
        fun checked() = rows().filter { it.findViewById<View>(R.id.ivSelected).visibility == View.VISIBLE }.map { it.name() }
        waitFor { rows().isNotEmpty() }
        assertEquals(1, checked().size)

        // Typing in the search and clearing it keeps the side's selection.
        val search = dialog.findViewById<EditText>(R.id.etSearch)
        search.setText("x")
        search.setText("")
        idle()
        assertEquals(1, checked().size)

        // Picks a row that is neither the current selection nor "English", the native language
        // launch() set, so the choice is a real change.
        val picked = rows().first { it.name() != checked().single() && it.name() != "English" }
        val pickedName = picked.name()
        picked.findViewById<View>(R.id.layoutItem).performClick()
        dialog.findViewById<View>(R.id.btnDone).performClick()
        // The label taking the picked name and the stored languageName agreeing show that Done
        // both refreshed the screen and saved the target.
        waitFor { view.findViewById<TextView>(R.id.label_two).text.toString() == pickedName }
        assertEquals(pickedName, data.settings.translateTargetLanguage.languageName)
    }
}
