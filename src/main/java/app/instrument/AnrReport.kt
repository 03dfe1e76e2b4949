/*
 * Builds, saves, reads back and deletes single ANR report files. create stamps a report with the
 * current time in seconds and names its file after that stamp. fromFile parses a saved file; an
 * unreadable file gives an invalid report that still points at the file, so delete works on it.
 */
package app.instrument

import org.json.JSONObject
import java.io.File

/** One ANR report: the system's short cause and the main thread's stack, saved as a JSON file. */
class AnrReport private constructor(
    val cause: String?,
    val stackTrace: String?,
    val timestamp: Long,
    private val file: File
) : Comparable<AnrReport> {

    /**
     * save writes only reports that pass this check.
     */
    fun isValid(): Boolean = cause != null && stackTrace != null && timestamp > 0

    fun save() {
        if (isValid()) file.writeText(toString())
    }

    fun delete() {
        file.delete()
    }

    /** Newest first. */
    override fun compareTo(other: AnrReport): Int = other.timestamp.compareTo(timestamp)

    override fun toString(): String = JSONObject()
        .put("reason", cause)
        .put("callstack", stackTrace)
        .put("timestamp", timestamp)
        .toString()

    companion object {
        @JvmStatic
        fun create(cause: String?, stackTrace: String): AnrReport {
            val timestamp = System.currentTimeMillis() / 1000
            // Two reports created in the same second get the same name, so the later save
            // overwrites the earlier one.
            val file = File(AnrFiles.reportDir(), "${AnrFiles.PREFIX}$timestamp.json")
            return AnrReport(cause, stackTrace, timestamp, file)
        }

        @JvmStatic
        fun fromFile(file: File): AnrReport = try {
            val json = JSONObject(file.readText())
            // A missing reason or callstack falls back to null and a missing timestamp gives 0,
            // and isValid rejects either case.
            AnrReport(json.optString("reason", null), json.optString("callstack", null), json.optLong("timestamp"), file)
        } catch (e: Exception) {
            AnrReport(null, null, 0, file)
        }
    }
}
