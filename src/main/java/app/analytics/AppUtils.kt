/*
 * Groups stateless helpers for activity and context code: error codes that carry a message,
 * validity checks, debug detection, dp-to-pixel conversion and a start-then-finish activity
 * switch. None of them keep state, so call order does not matter.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

/*
* Helpers for checking activities and contexts, plus ad error codes
* */
object AppUtils {
    enum class AdErrorCode(val message: String, ) {
        NULL_ENABLE_KEY("can not load ad ENABLE key null !!"),
        MISSING_TAG("missing tag!!"),
        TIMEOUT("timeout"),
        INIT_FAILED("init failed"),
        NULL_ID_KEY("can not load ad ID key null !!")
    }

    fun isSameActivityClass(
        firstActivity: Activity,
        secondActivity: Activity
    ): Boolean {
        // Compares runtime classes, so two separate instances of one activity class count as the
        // same.
        return firstActivity.javaClass == secondActivity.javaClass
    }

    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean {
        return activity != null && !activity.isDestroyed
    }

    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        return context != null
    }

    @JvmStatic
    fun isAppDebuggable(context: Context): Boolean {
        return isDebuggable(context, null)
    }

    fun isDebuggable(
        context: Context,
        debugFlag: Boolean?
    ): Boolean {
        // An explicit flag wins, and only null falls through to the manifest's debuggable bit.
        if (debugFlag != null) return debugFlag

        // this is debug when set as debug in build
        val info = context.applicationInfo
        return 0 != info.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    fun dpToPx(
        activity: Activity,
        dp: Float
    ): Int {
        val density = activity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5, which truncates to 26.
        return (dp * density + 0.5f).toInt()
    }

    fun startActivityAndFinish(activity: Activity, intent: Intent?) {
        if (intent != null) {
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
