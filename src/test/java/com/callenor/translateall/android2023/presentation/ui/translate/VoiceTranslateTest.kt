/*
 * Follows one speech translation through the voice screen. The start button launches the system
 * recognizer for a result, the test answers with made-up candidates, and the screen translates,
 * shows and stores the top one. The result icons must be hidden before a result and shown after
 * it, and Back must return the screen to its input state.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.openInMain
import com.callenor.translateall.android2023.presentation.ui.main.screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceTranslateTest {
    private val data = TranslateData()

    @Test
    fun recognisedSpeechIsTranslatedShownAndSaved() {
        // Granted before the screen opens, so the start click runs with microphone permission
        // already in place.
        shadowOf(data.context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        data.settings.translateNativeLanguage = LocaleLanguageUi("en", "English", null, false)
        data.settings.translateTargetLanguage = LocaleLanguageUi("es", "Spanish", null, false)
        val fragment = openInMain(R.id.voiceTranslateFragment).screen
        val view = fragment.requireView()
        val resultIcons = listOf(R.id.ivCopyNative, R.id.ivSpeakNative, R.id.ivCopyTarget, R.id.ivSpeakTarget).map { view.findViewById<View>(it) }
        assertTrue(resultIcons.none { it.isShown })

        view.findViewById<View>(R.id.ivStartStop).performClick()
        val activity = shadowOf(fragment.requireActivity())
        val request = activity.nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // The recognizer is asked for "en-US", although the stored native code is just "en".
        assertEquals("en-US", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        // Two candidates are returned, and the saved native text is the first one, so only the top
        // candidate is translated.
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Good morning", "good mourning"))
        activity.receiveResult(request.intent, Activity.RESULT_OK, result)
        // The translation is saved on another thread, so the test polls the history instead of
        // idling once.
        waitFor { runBlocking(Dispatchers.IO) { data.history.loadHistory() }.isNotEmpty() }
        assertEquals("Buenos días", view.findViewById<TextView>(R.id.tvTargetResult).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivStartStop).visibility)
        assertTrue(resultIcons.all { it.isShown })
        val saved = runBlocking(Dispatchers.IO) { data.history.loadHistory() }.single()
        assertEquals(listOf("Good morning", "Buenos días", "en", "es"), listOf(saved.nativeTranslated, saved.targetTranslated, saved.nativeLangCode, saved.targetLangCode))

        // Back returns to input, and the result icons go with the results.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Checked straight after onBackPressed with no idle(), so the switch back to input is
        // expected to happen synchronously.
        assertTrue(view.findViewById<View>(R.id.tvContent).isShown && resultIcons.none { it.isShown })
    }
}
