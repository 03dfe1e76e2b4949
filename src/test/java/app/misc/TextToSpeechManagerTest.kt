/*
 * Robolectric test that speaking without the Google TTS engine still reports completion to the
 * caller.
 */
package app.misc

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToSpeechManagerTest {
    @Test
    fun speakWithoutTheGoogleEngineStillCallsItsFinishCallback() {
        val manager = TextToSpeechManager(ApplicationProvider.getApplicationContext())
        // Idles the main looper so that anything the constructor posted has run before speak is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        var finished = false
        manager.speak("Hola", "es") { finished = true }
        // Checked without idling again, so the callback has to run during speak itself.
        assertTrue(finished)
    }
}
