/*
 * Checks the heartbeat controller end to end with an inline executor. Two flushes on the same day
 * store one heartbeat. Reading the heartbeats hands out the stored entries as Base64 of gzipped
 * JSON and empties the storage. checkHeartbeat reports GLOBAL only on its first call that day.
 */
package heartbeat

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.platforminfo.UserAgentPublisher
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeartbeatControllerTest {
    @Test
    fun heartbeatsAreStoredOncePerDayAndHandedOutAsGzippedBase64Json() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storage = HeartbeatStorage(context, "test")
        // The inline executor finishes each flush and the payload task before the call returns, so
        // result can be read at once; the fixed user agent is the one expected in the JSON.
        val controller = HeartbeatController(
            { storage }, setOf(object : HeartbeatSource {}), Executor { it.run() },
            { UserAgentPublisher { "app/1.0" } }, context
        )
        controller.flushHeartbeats()
        controller.flushHeartbeats()
        val payload = controller.getHeartbeatsBase64().result
        // Undoes the encoding in reverse order: URL-safe Base64 first, then gzip, then the text.
        val json = GZIPInputStream(Base64.decode(payload, Base64.URL_SAFE).inputStream()).reader().readText()
        val heartbeats = JSONObject(json).getJSONArray("heartbeats")
        assertEquals("2", JSONObject(json).getString("version"))
        assertEquals(1, heartbeats.length())
        assertEquals("app/1.0", heartbeats.getJSONObject(0).getString("agent"))
        assertEquals(1, heartbeats.getJSONObject(0).getJSONArray("dates").length())
        assertTrue(storage.allHeartbeats.isEmpty())

        assertEquals(HeartbeatChecker.Result.GLOBAL, controller.checkHeartbeat("fis"))
        assertEquals(HeartbeatChecker.Result.NONE, controller.checkHeartbeat("fis"))
    }
}
