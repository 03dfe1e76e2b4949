/*
 * Gives ImageTranslator a sideways photo with printed English text and waits for its callback. It
 * then checks that the returned bitmap is upright and carries the yellow bubble drawn behind the
 * Spanish text.
 */
package app.translation

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageTranslatorTest {
    @Test
    fun printedTextIsFoundTranslatedAndDrawnOverTheImage() {
        // A camera photo lies on its side: the translator turns it upright before reading it.
        val photo = Bitmap.createBitmap(300, 900, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.WHITE)
            rotate(-90f)
            // After rotate(-90f) a point (x, y) is drawn at (y, -x). The baseline start (-850,
            // 180) therefore lands at (180, 850), and the words run upward along the 900-pixel
            // height.
            drawText("Good morning", -850f, 180f, Paint().apply { textSize = 90f; color = Color.BLACK; isAntiAlias = true })
        }
        var result: Bitmap? = null
        var answered = false
        ImageTranslator(ApplicationProvider.getApplicationContext()).translateBitmap(photo, "en", "es") {
            result = it; answered = true
        }
        // The translation finishes off the main thread, so the loop advances the main looper in
        // 200 ms steps and sleeps between them, for at most one minute.
        val until = System.currentTimeMillis() + 60_000
        while (!answered && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        val drawn = result!!
        // The 300 by 900 input comes back 900 by 300, the size after a quarter turn.
        assertTrue(drawn.width == 900 && drawn.height == 300)
        // The bubble behind the translation is the only yellow in the picture.
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        assertTrue(pixels.any { Color.red(it) > 200 && Color.green(it) > 200 && Color.blue(it) < 200 })
    }
}
