/*
 * Calls TranslationApi.translate and reads the answer its callback gives once the main looper has
 * been idled. It checks whole-phrase lookups, the word-by-word fallback and the null answer for
 * identical languages.
 */
package app.translation

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationApiTest {
    private fun translate(text: String, from: String, to: String): String? {
        // The placeholder stays if the callback never runs, so a missing answer can't be mistaken
        // for a null one.
        var result: String? = "no answer"
        TranslationApi.translate(text, from, to) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun translatesWholePhrasesThenWordByWordWithTheAppData() {
        assertEquals("Buenos días", translate("Good morning", "en", "es"))
        assertEquals("Günaydın", translate("buenos días!", "es", "tr"))
        // "Bread" and "water" are replaced word by word, while "and" and the final period pass
        // through unchanged.
        assertEquals("Ekmek and su.", translate("Bread and water.", "en", "tr"))
    }

    @Test
    fun sameLanguagesAnswerNull() {
        assertEquals(null, translate("Good morning", "en", "en"))
    }
}
