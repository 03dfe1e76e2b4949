/*
 * Keeps ANR reports as JSON files in an instrument folder under the app's cache directory and
 * finds them by name prefix. It also reads a thread's stack to build a report and to judge whether
 * the main thread is stuck. send posts collected reports through GraphApi.
 */
package app.instrument

import com.facebook.FacebookSdk
import com.facebook.GraphApi
import com.facebook.GraphResponse
import org.json.JSONArray
import java.io.File

/** Where ANR reports are kept, and how a thread's state is read for them. */
object AnrFiles {
    const val PREFIX = "anr_log_"

    /**
     * Calls mkdirs on every call, so the folder exists before any report is written or listed.
     */
    @JvmStatic
    fun reportDir(): File = File(FacebookSdk.getApplicationContext().cacheDir, "instrument").apply { mkdirs() }

    /** Report files, any order. */
    @JvmStatic
    fun listReportFiles(): Array<File> =
        reportDir().listFiles { f -> f.name.startsWith(PREFIX) && f.name.endsWith(".json") } ?: emptyArray()

    /** The thread's stack as a JSON array of frames. */
    @JvmStatic
    fun getThreadMessage(thread: Thread): String =
        JSONArray(thread.stackTrace.map { it.toString() }).toString()

    /** A main thread idle in its message queue is not blocked; one busy anywhere else is. */
    @JvmStatic
    fun isMainThreadBlocked(thread: Thread): Boolean {
        // A thread with no frames, such as one that is not alive, counts as not blocked.
        val top = thread.stackTrace.firstOrNull() ?: return false
        // Only the top frame is checked, so a main thread waiting anywhere other than
        // nativePollOnce counts as blocked.
        return !(top.className == "android.os.MessageQueue" && top.methodName == "nativePollOnce")
    }

    /** Posts the reports to the app's Graph endpoint. */
    @JvmStatic
    fun send(endpoint: String, reports: JSONArray, callback: (GraphResponse) -> Unit) =
        GraphApi.post(endpoint, reports, callback)
}
