/*
 * Speaks one text at a time through Android's TextToSpeech, but only after the asynchronous engine
 * setup has found and selected the Google engine package. Before that, or if that package is
 * absent, every speak call just invokes its finish listener. The utterance listener installed
 * during setup calls the most recently stored finish callback on both completion and error.
 */
package app.misc

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TextToSpeechManager(context: Context) {

    private var onFinishCallback: (() -> Unit)? = null
    private val locales: Array<Locale> = Locale.getAvailableLocales()
    /**
     * Engine setup is asynchronous; until the init callback selects the Google engine, speak()
     * only calls its listener back.
     */
    private val tts: TextToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            initEngine()
        }
    }

    private var googleEngineSelected = false;

    /**
     * googleEngineSelected becomes true only when the package appears in the installed engine list
     * and switching to it returns SUCCESS.
     */
    private fun selectGoogleEngine() {
        val engines = tts.engines
        var isGoogleAvailable = false
        for (engine in engines) {
            if (engine.name == "com.google.android.tts") {
                isGoogleAvailable = true
                break
            }
        }

        if (isGoogleAvailable) {
            if (tts.setEngineByPackageName("com.google.android.tts") == TextToSpeech.SUCCESS) {
                googleEngineSelected = true
            }
        }
    }

    private fun initEngine() {
        selectGoogleEngine()

        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                onFinishCallback?.invoke()
            }

            override fun onError(utteranceId: String?) {
                onFinishCallback?.invoke()
            }

        })
    }

    /**
     * Returns the first available locale whose language matches, so the region is whichever entry
     * comes first. The English fallback is flagged false, so speak never uses it.
     */
    private fun findLocale(languageCode: String): Pair<Boolean, Locale> {
        for (locale in locales) {
            if (locale.language == languageCode) return Pair(true, locale)
        }
        return Pair(false, Locale.ENGLISH)
    }

    /** Unbinds the engine; the screen that made this manager calls it when its view goes. */
    fun shutdown() = tts.shutdown()

    fun speak(text: String, languageCode: String, onFinishListener: () -> Unit) {
        if (!googleEngineSelected) return onFinishListener()

        // A call made while speech is playing works as a toggle: it stops playback and reports
        // finish without speaking the new text.
        if (tts.isSpeaking) {
            tts.stop()
            onFinishListener.invoke()
        } else {
            val (available, locale) = findLocale(languageCode)
            if (available) {
                tts.language = locale
                onFinishCallback = onFinishListener
                // QUEUE_FLUSH drops anything already queued. An ERROR return means no progress
                // callback will follow, so the listener is called here instead.
                val result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
                if (result == TextToSpeech.ERROR) onFinishListener.invoke()
            } else {
                onFinishListener.invoke()
            }
        }
    }

}
