/*
 * Uploads saved ANR reports once per process and then starts AnrDetector. sendReports is the entry
 * point: the sending flag lets only its first call through. It uploads when automatic event
 * logging is enabled and starts the detector either way. uploadReports loads every report file,
 * keeps the valid ones, sorts them with AnrReport.compareTo and sends at most MAX_REPORT_COUNT to
 * the anr_reports endpoint. handleUploadResponse deletes the reports once the server answers with
 * success true.
 */
package app.anr

import app.crash.CrashUtils
import app.instrument.AnrFiles
import app.instrument.AnrReport
import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {
    private val ANR_REPORT_ENDPOINT = "anr_reports"
    private val MAX_REPORT_COUNT = 5
    private val sending = AtomicBoolean(false)

    @Synchronized
    fun sendReports() {
        if (CrashUtils.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            // sending is private and never cleared, so every call after the first returns here.
            if (sending.getAndSet(true)) {
                return
            }
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadReports()
            }
            AnrDetector.start()
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    fun uploadReports() {
        if (CrashUtils.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (Utility.isDataProcessingRestricted()) {
                return
            }
            val reports: MutableList<AnrReport> = ArrayList()
            for (f in AnrFiles.listReportFiles()) {
                reports.add(AnrReport.fromFile(f))
            }
            val validReports =
                reports.filter { it.isValid() }
            val sortedReports = validReports.sortedWith { o1, o2 -> compareReports(o1, o2) }
            val toSend = JSONArray()
            // Sends at most five: eight valid reports give the first five of the sorted list,
            // three give all three.
            for (i in 0 until minOf(sortedReports.size, MAX_REPORT_COUNT)) {
                toSend.put(sortedReports[i])
            }
            AnrFiles.send(
                ANR_REPORT_ENDPOINT, toSend
            ) { response ->
                handleUploadResponse(
                    sortedReports,
                    response
                )
            }
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    /**
     * Falls back to 0, treating the pair as equal, when the object is marked crashing or compareTo
     * throws.
     */
    private fun compareReports(o1: AnrReport, o2: AnrReport): Int {
        if (CrashUtils.isObjectCrashing(AnrReportUploader::class.java)) {
            return 0
        }
        try {
            return o1.compareTo(o2)
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrReportUploader::class.java)
        }
        return 0
    }

    private fun handleUploadResponse(
                                     sortedReports: List<AnrReport>,
                                     response: GraphResponse
    ) {
        if (CrashUtils.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (response.error != null) {
                return
            }
            // This local shadows the parameter, so from here response is the JSON body; a null
            // body returns and deletes nothing.
            val response = response.jsonObject ?: return
            // A missing or non-boolean success field throws JSONException, which is ignored, so no
            // file is deleted.
            if (response.getBoolean("success")) {
                for (report in sortedReports) {
                    report.delete()
                }
            }
        } catch (e: JSONException) {
            // Ignore
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrReportUploader::class.java)
        }
    }
}
