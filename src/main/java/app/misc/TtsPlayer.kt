/*
 * Reads a list of words aloud one after another through a single shared TextToSpeech engine. It
 * reports each word as it starts, and calls a completion callback when the list runs out or setup
 * fails. The first call creates the engine; once the asynchronous init succeeds with a supported
 * language, it speaks the word at currentIndex. Each finished or failed utterance advances that
 * shared index and speaks the next word. stop resets the index and shuts the engine down, so the
 * next speakWords builds a new engine.
 */
package app.misc

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import app.di.StringRes
import java.util.Locale
import kotlin.math.absoluteValue

object TtsPlayer {

    private var tts: TextToSpeech? = null
    private var wordList: List<String> = emptyList()
    private var currentIndex = 0

    fun speakWords(
        context: Context?,
        textList: List<String>,
        lng: String,
        currentSpeakingWordListener: (String) -> Unit,
        onCompletionListener: () -> Unit
    ) {
        // Without a context nothing can be spoken, so the caller gets completion straight away.
        context ?: return onCompletionListener()

        if (tts == null) {
            tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = tts?.setLanguage(Locale(lng))
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        onCompletionListener()
                        Toast.makeText(context,context.getString(StringRes.ttsLanguageNotSupported), Toast.LENGTH_SHORT).show()
                    } else {
                        speakWord(textList[currentIndex])
                    }
                } else {
                    onCompletionListener()
                    Toast.makeText(context, context.getString(StringRes.ttsInitFailed), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // When the engine already exists, a later call only swaps the language and the listener;
        // nothing here starts speech. currentIndex is not reset either, so a new list continues
        // from the index left by the previous run unless stop ran in between.
        tts?.let { engine ->
            engine.language = Locale(lng)
            engine.setOnUtteranceProgressListener(
                WordProgressListener(
                    textList = textList,
                    onCompletion = onCompletionListener,
                    onWordSpoken = currentSpeakingWordListener
                )
            )
        }
    }

    private fun speakWord(word: String) {
        // The utterance id is taken from the word's hash, but the listener ignores ids and tracks
        // position only through currentIndex.
        tts?.speak(word, TextToSpeech.QUEUE_FLUSH, null, word.hashCode().absoluteValue.toString())
    }

    fun stop() {
        wordList = emptyList()
        currentIndex = 0
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    class WordProgressListener(
        private val textList: List<String>,
        private val onCompletion: () -> Unit,
        private val onWordSpoken: (String) -> Unit
    ) : UtteranceProgressListener() {
        /**
         * Reports the word at the current index; an index past the end of the list signals
         * completion instead.
         */
        override fun onStart(utteranceId: String?) {
            textList.getOrNull(currentIndex)?.let {
                onWordSpoken(it)
            } ?: onCompletion()
        }

        /**
         * Moves to the next word and speaks it; past the last word, completion fires once.
         */
        override fun onDone(utteranceId: String?) {
            currentIndex++
            textList.getOrNull(currentIndex)?.let {
                speakWord(it)
            } ?: onCompletion()
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            currentIndex++
            textList.getOrNull(currentIndex)?.let {
                speakWord(it)
            } ?: onCompletion()
        }
    }
}
