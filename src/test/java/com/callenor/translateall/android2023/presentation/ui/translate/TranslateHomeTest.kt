/*
 * Checks the home screen against a seeded English-to-Spanish pair: both flags render, the picker
 * opened from panelThree writes a new target to settings, and panelFive navigates to voice
 * translation. Settings are read right after Done, and the nav destination after one idle(), so
 * both steps are expected to finish on the main thread.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TranslateHomeTest {
    private val data = TranslateData()

    @Test
    fun homeShowsThePairThePickerSavesANewTargetAndTheVoicePanelOpensVoiceTranslation() {
        data.settings.translateNativeLanguage = LocaleLanguageUi("en", "English", "en", false)
        data.settings.translateTargetLanguage = LocaleLanguageUi("es", "Español", "es", false)
        val host = openInMain(R.id.translateFragment)

        val home = host.screen.requireView()
        assertNotNull(home.findViewById<ImageView>(R.id.ivNativeLanguageFlag).drawable)
        assertNotNull(home.findViewById<ImageView>(R.id.ivTargetLanguageFlag).drawable)
        val firstRunDialog = ShadowDialog.getLatestDialog()
        // The click is repeated on every pass until the latest dialog differs from the one present
        // at launch; the comparison is by reference, so firstRunDialog may also be null.
        waitFor { home.findViewById<View>(R.id.panelThree).performClick(); ShadowDialog.getLatestDialog() !== firstRunDialog }
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<View>(R.id.tvTargetLanguage).performClick()
        val list = picker.findViewById<RecyclerView>(R.id.rvLanguages)
        // A forced 800x4000 layout binds every row that fits, which the !! lookups below rely on;
        // a row beyond that height would have no view holder.
        list.measure(0, 0); list.layout(0, 0, 800, 4000)
        val turkish = (0 until list.adapter!!.itemCount).first { (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvLanguageName)).text == "Türkçe" }
        list.findViewHolderForAdapterPosition(turkish)!!.itemView.findViewById<View>(R.id.layoutItem).performClick()
        picker.findViewById<View>(R.id.btnDone).performClick()
        // This is checked without waiting, so the Done click is expected to store the target
        // synchronously.
        assertEquals("tr", data.settings.translateTargetLanguage.languageCode)

        home.findViewById<View>(R.id.panelFive).performClick()
        idle()
        assertEquals(R.id.voiceTranslateFragment, host.navController.currentDestination?.id)
    }
}
