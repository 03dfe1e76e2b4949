/*
 * Opens the settings screen in MainActivity's nav host and checks two things. The first is the
 * language pickers: a pick writes to the shared settings, a native language is refused as target,
 * and both names show on the screen. The second is the account dialog: it shows its text, images
 * and buttons, and only its yes button logs a paywall request. rowNamed finds a picker row by its
 * visible name after laying the dialog's list out tall enough to hold every row.
 */
package com.callenor.translateall.android2023.presentation.ui.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateData
import com.callenor.translateall.android2023.presentation.ui.translate.waitFor
import app.ui.ConfirmDialog
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The dialog's list row showing [name], laid out. */
fun RecyclerView.rowNamed(name: String): View {
    // Idles first, so rows posted by the adapter exist before layout.
    com.callenor.translateall.android2023.presentation.ui.translate.idle()
    // A 20000-pixel height limit lets the whole language list lay out, so any name can be found
    // among the children.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    val rows = (0 until childCount).map { getChildAt(it) }
    // first throws if no laid-out row shows this name.
    return rows.first { row -> row.findViewById<TextView>(R.id.languageName)?.text == name }
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val data = TranslateData()

    @Test
    fun nativeAndTargetLanguagesArePickedShownAndSaved() {
        // The languages are set before the screen opens, so it shows these values.
        data.settings.nativeLanguage = LocaleLanguageUi("en", "English", null, true)
        data.settings.targetLanguage = LocaleLanguageUi("es", "Spanish", null, true)
        val view = openInMain(R.id.settingsFragment).screen.requireView()
        // The names fill asynchronously. Rows are tapped only once the target name is shown.
        waitFor { view.findViewById<TextView>(R.id.targetLanguageName).text.isNotEmpty() }

        view.findViewById<View>(R.id.targetLanguage).performClick()
        val targets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler)
        // English is the native language, so choosing it as target leaves "es" in place.
        targets.rowNamed("English").performClick()   // the native language is refused
        assertEquals("es", data.settings.targetLanguage.languageCode)
        targets.rowNamed("Türkçe").performClick()
        assertEquals("tr", data.settings.targetLanguage.languageCode)

        view.findViewById<View>(R.id.sourceLanguage).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler).rowNamed("Español").performClick()
        assertEquals("es", data.settings.nativeLanguage.languageCode)
        // After both picks, the screen's names follow the saved languages.
        assertEquals(listOf("Español", "Türkçe"), listOf(
            view.findViewById<TextView>(R.id.sourceLanguageName).text.toString(),
            view.findViewById<TextView>(R.id.targetLanguageName).text.toString()))
    }

    @Test
    fun accountAsksWithWordsAndShapesAndOnlyYesOpensThePaywall() {
        val view = openInMain(R.id.settingsFragment).screen.requireView()
        // Clears events logged while the app started, so only this test's taps count below.
        FirebaseAnalytics.events.clear()
        // Each call taps the account row again and returns the new dialog.
        fun ask(): ConfirmDialog {
            view.findViewById<View>(R.id.tvAccountManager).performClick()
            com.callenor.translateall.android2023.presentation.ui.translate.idle()
            return ShadowDialog.getLatestDialog() as ConfirmDialog
        }
        val dialog = ask()
        assertEquals("You have no premium subscription. See the premium plans?", dialog.findViewById<TextView>(R.id.text_one).text.toString())
        val no = dialog.findViewById<android.widget.ImageView>(R.id.image_two)
        val yes = dialog.findViewById<TextView>(R.id.text_two)
        val picture = dialog.findViewById<android.widget.ImageView>(R.id.image_one)
        // The no image and the picture have drawables and sizes, so they are drawn and can be
        // tapped.
        assertTrue(no.drawable != null && no.width > 0 && picture.drawable != null && picture.height > 0)
        assertTrue(yes.text.toString() == "Yes" && yes.width > 0)
        no.performClick()
        assertFalse(dialog.isShowing)
        // Closing with no must not log a paywall request.
        assertFalse(FirebaseAnalytics.events.any { it.name == "get_paywall_request" })
        // A second dialog is opened because the first one is already closed.
        ask().findViewById<View>(R.id.text_two).performClick()
        assertTrue(FirebaseAnalytics.events.any { it.name == "get_paywall_request" })
    }
}
