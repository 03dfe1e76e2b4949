package com.callenor.translateall.android2023.presentation.ui.translate

import android.widget.ImageView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateHomeTest {
    private val data = TranslateData()

    @Test
    fun homeShowsThePairAndTheVoicePanelOpensVoiceTranslation() {
        data.settings.translateNativeLanguage = LocaleLanguageUi("en", "English", "en", false)
        data.settings.translateTargetLanguage = LocaleLanguageUi("es", "Español", "es", false)
        val host = openInMain(R.id.translateFragment)

        val home = host.screen.requireView()
        assertNotNull(home.findViewById<ImageView>(R.id.ivNativeLanguageFlag).drawable)
        assertNotNull(home.findViewById<ImageView>(R.id.ivTargetLanguageFlag).drawable)
        home.findViewById<android.view.View>(R.id.panelFive).performClick()
        idle()
        assertEquals(R.id.voiceTranslateFragment, host.navController.currentDestination?.id)
    }
}
