/*
 * Runs a BackgroundTask subclass through launch and checks two things: doInBackground runs off the
 * main thread, and onResult gets its value on the main looper's thread. The test pumps the main
 * looper itself, because Robolectric runs posted work only when the looper is idled.
 */
package app.quiz.task

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundTaskTest {
    @Test
    fun worksInTheBackgroundAndDeliversOnTheMainThread() {
        var workThread: Thread? = null
        var resultThread: Thread? = null
        var delivered: String? = null
        val task = object : BackgroundTask<String?, String?, String>() {
            override fun doInBackground(vararg params: String): String? {
                workThread = Thread.currentThread()
                // The parameters "3" and "4" are parsed and summed, so the delivered text is "7".
                return params.sumOf { it.toInt() }.toString()
            }

            override fun onResult(result: String?) {
                resultThread = Thread.currentThread()
                delivered = result
            }
        }
        task.launch("3", "4")
        val deadline = System.currentTimeMillis() + 5000
        // Each pass idles the main looper so that a posted result can run, then sleeps so the
        // worker thread can finish. The five-second deadline stops a result that never arrives
        // from hanging the test.
        while (delivered == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("7", delivered)
        assertNotEquals(Looper.getMainLooper().thread, workThread)
        assertSame(Looper.getMainLooper().thread, resultThread)
    }
}
