/*
 * Polls for ANRs in this app and saves one report per distinct main-thread state. start runs
 * checkForAnr on a single background thread, first at once and then 500 ms after each run ends.
 * Each run gets the ActivityManager from the SDK's application context and passes it to
 * checkProcesses, which looks for NOT_RESPONDING entries with this process's uid. lastMessage
 * lives across runs and holds the last saved main-thread message, so the same blocked state is not
 * saved twice in a row.
 */
package app.anr

import app.crash.CrashUtils
import app.instrument.AnrFiles
import app.instrument.AnrReport
import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrDetector {
    private val uid = Process.myUid()
    /**
     * One thread, so scheduled checks never overlap one another.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var lastMessage = ""
    private val checkRunnable = Runnable { checkForAnr() }

    private fun checkForAnr() {
        if (CrashUtils.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // Ordinary Exceptions here, such as a failed cast, are dropped silently; the Exception
            // catch is tried first, so the Throwable branch only sees Errors and other
            // non-Exception throwables.
            val activityManager = FacebookSdk.getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
            checkProcesses(activityManager)
        } catch (e: Exception) {
            // Ignore
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrDetector::class.java)
        }
    }

    fun checkProcesses(mgr: ActivityManager?) {
        if (CrashUtils.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            if (mgr != null) {
                val processes = mgr.processesInErrorState
                if (null != processes) {
                    for (proc in processes) {
                        if (proc.condition ==
                            ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && proc.uid == uid
                        ) {
                            val mainThread = Looper.getMainLooper().thread
                            val threadMessage = AnrFiles.getThreadMessage(mainThread)
                            // Saves only when the message differs from the last saved one and
                            // AnrFiles still reports the main thread blocked; two polls 500 ms
                            // apart that see the same message give one report.
                            if (threadMessage != lastMessage && AnrFiles.isMainThreadBlocked(
                                    mainThread
                                )
                            ) {
                                lastMessage = threadMessage
                                val report =
                                    AnrReport.create(proc.shortMsg, threadMessage)
                                report.save()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrDetector::class.java)
        }
    }

    fun start() {
        if (CrashUtils.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            executor.scheduleWithFixedDelay(
                checkRunnable,
                0,
                500,
                TimeUnit.MILLISECONDS
            )
        } catch (t: Throwable) {
            CrashUtils.handleThrowable(t, AnrDetector::class.java)
        }
    }
}
