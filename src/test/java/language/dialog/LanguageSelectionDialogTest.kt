package language.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import com.callenor.translateall.android2023.presentation.ui.settings.rowNamed
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateData
import com.callenor.translateall.android2023.presentation.ui.translate.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J2: the first-run language choice, as MainActivity shows it. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionDialogTest {
    @Test
    fun screenWideChoiceShowsNamesAndSavesThePickedPair() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val dialog = ShadowDialog.getShownDialogs().first { it is LanguageSelectionDialog }
        val confirm = dialog.findViewById<TextView>(R.id.confirmButton)
        assertEquals(activity.window.decorView.width, dialog.window!!.decorView.width)
        assertEquals(1, confirm.layout.lineCount)
        val native = dialog.findViewById<TextView>(R.id.tvNativeLanguage)
        assertEquals(true, native.width > 0 && native.text.isNotEmpty())

        dialog.findViewById<View>(R.id.sourceButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler).rowNamed("Türkçe").performClick()
        dialog.findViewById<View>(R.id.targetButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecycler).rowNamed("English").performClick()
        assertEquals(listOf("Türkçe", "English"), listOf(native.text.toString(), dialog.findViewById<TextView>(R.id.tvTargetLanguage).text.toString()))
        val settings = TranslateData().settings
        assertEquals(listOf("tr", "en"), listOf(settings.getNativeLanguage().languageCode, settings.getTargetLanguage().languageCode))
        confirm.performClick()
        assertFalse(dialog.isShowing)
    }
}
