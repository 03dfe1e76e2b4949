/*
 * Tests the ANR report store and uploader together. Reports are saved as JSON files in a report
 * directory and listed, then the newest five are posted in one Graph API request. The test seeds
 * files directly with known timestamps plus one malformed file, then inspects the single recorded
 * post.
 */
package app.anr

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.instrument.AnrFiles
import app.instrument.AnrReport
import com.facebook.GraphApi
import com.facebook.FacebookSdk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnrReportsTest {
    @Test
    fun reportsAreWrittenListedAndTheNewestFiveUploaded() {
        // Initializes the Facebook SDK before anything posts through GraphApi; the posted list is
        // then emptied so only this upload is counted.
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
        GraphApi.posted.clear()
        // One report built from the main thread's stack; the assertions expect it to sort first,
        // ahead of the seeded timestamps 1 to 6.
        AnrReport.create("ANR in app", AnrFiles.getThreadMessage(Looper.getMainLooper().thread)).save()
        for (t in 1L..6L) {
            File(AnrFiles.reportDir(), "${AnrFiles.PREFIX}$t.json")
                .writeText(JSONObject().put("reason", "r$t").put("callstack", "[]").put("timestamp", t).toString())
        }
        // Has the report prefix but no fields, and is still listed.
        File(AnrFiles.reportDir(), "${AnrFiles.PREFIX}bad.json").writeText("{}")
        // 1 saved + 6 seeded + 1 malformed = 8 files.
        assertEquals(8, AnrFiles.listReportFiles().size)

        AnrReportUploader.uploadReports()

        val (endpoint, sent) = GraphApi.posted.single()
        assertEquals("anr_reports", endpoint)
        // Only five reports go into the request although eight files exist; the entry at index 1
        // being r6 shows the order is newest first.
        assertEquals(5, sent.length())
        assertEquals("ANR in app", JSONObject(sent.get(0).toString()).getString("reason"))
        assertEquals("r6", JSONObject(sent.get(1).toString()).getString("reason"))
        // the upload failed (no network): every file is kept for the next run
        assertEquals(8, AnrFiles.listReportFiles().size)
    }
}
