/*
 * Runs the main screen as the app starts it. It checks the first-run language dialog, moving
 * between tabs, and what system back does. A first test taps into the game and practice tabs and
 * expects back to ask before exiting instead of finishing. A second test picks native and target
 * languages in the first-run dialog and checks that the choice reaches the settings and the
 * locale, and survives a pause and resume. A third test checks that back on an inner screen
 * returns to the tab it was opened from.
 */
package com.callenor.translateall.android2023.presentation.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.language.AppSettings
import app.misc.Preferences
import com.callenor.translateall.android2023.R
import exitdialog.AppDialogFragment
import language.dialog.LanguageSelectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.callenor.translateall.android2023.presentation.ui.translate.waitFor
import com.callenor.translateall.android2023.presentation.ui.settings.rowNamed
import java.util.Locale

/** J2: the main screen under the manifest's App, with its real Dagger component. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun firstRunAsksLanguagesTabsSwitchAndBackAsksBeforeExit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // On a first run the latest dialog is the language choice. Any dialog would pass this
        // check.
        assertNotNull("first run shows the language choice", ShadowDialog.getLatestDialog())

        activity.findViewById<View>(R.id.tvGame).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.gameLeaningFragment, activity.navController?.currentDestination?.id)

        activity.findViewById<View>(R.id.practiceLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.practiceFragment, activity.navController?.currentDestination?.id)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back on a tab opens the exit AppDialogFragment. The activity must not finish.
        assertTrue(activity.supportFragmentManager.fragments.any { it is AppDialogFragment })
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun firstRunChoiceKeepsThePickedNativeLanguage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The dialog is searched among all dialogs shown, not taken as the latest, since setup may
        // have shown others after it.
        val choice = ShadowDialog.getShownDialogs().first { it is LanguageSelectionDialog }
        // The choice is as wide as the screen, its names and its button readable.
        val confirm = choice.findViewById<TextView>(R.id.confirmButton)
        assertEquals(controller.get().window.decorView.width, choice.window!!.decorView.width)
        // The confirm button's label fits on one line at this width.
        assertEquals(1, confirm.layout.lineCount)
        fun pick(button: Int, name: String) {
            choice.findViewById<View>(button).performClick()
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler)
            // The language list fills asynchronously. Rows are looked up only after the adapter
            // has items.
            waitFor { list.adapter!!.itemCount > 0 }
            list.rowNamed(name).performClick()
        }
        pick(R.id.sourceButton, "Español")
        pick(R.id.targetButton, "Türkçe")
        // The two buttons' labels now show the picked names.
        assertEquals(listOf("Español", "Türkçe"), listOf(R.id.tvNativeLanguage, R.id.tvTargetLanguage).map { choice.findViewById<TextView>(it).text.toString() })
        confirm.performClick()
        assertTrue(!choice.isShowing)

        val settings = AppSettings(Preferences(ApplicationProvider.getApplicationContext()))
        fun chosen() = listOf(settings.nativeLanguage.languageCode, Locale.getDefault().language,
            settings.translateNativeLanguage.languageCode, settings.translateTargetLanguage.languageCode)
        // Choosing Español also switches the activity's configuration locale. The test waits for
        // that before reading the settings.
        waitFor { controller.get().resources.configuration.locales[0].language == "es" }
        // In order: the saved native language, the JVM default locale, the translation's native
        // language and its target. The first three follow the native pick and the last follows the
        // target pick.
        assertEquals(listOf("es", "es", "es", "tr"), chosen())
        // A pause and resume must not revert the choice. waitFor { true } only idles the looper
        // once.
        controller.pause().resume()
        waitFor { true }
        assertEquals(listOf("es", "es", "es", "tr"), chosen())
    }

    @Test
    fun systemBackOnAnInnerScreenReturnsToItsTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.navController!!
        // Each pair is a tab and a screen opened from it.
        for ((tab, inner) in listOf(R.id.translateFragment to R.id.settingsFragment,
            R.id.translateFragment to R.id.textTranslateFragment, R.id.practiceFragment to R.id.survivalSkillsFragment)) {
            // Navigating to the tab first makes it the entry that back should return to.
            nav.navigate(tab)
            nav.navigate(inner)
            shadowOf(Looper.getMainLooper()).idle()
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // One back press leaves the inner screen and lands on its tab, not on some earlier
            // screen.
            assertEquals(tab, nav.currentDestination?.id)
        }
        assertTrue(!activity.isFinishing)
    }
}
