/*
 * Checks the launching intent and calls back synchronously when it was started from the reminder.
 */
package remotenotif

import android.app.Activity
import remotenotifclick.RemoteNotificationClick

/** Tells a screen it was opened by tapping the daily reminder. */
object RemoteNotifications {

    const val EXTRA_CLICK = "remote_notif_click"

    fun setClickListener(activity: Activity, listener: RemoteNotificationClick.Listener) {
        // A missing intent, or an extra that is absent or false, calls nothing.
        if (activity.intent?.getBooleanExtra(EXTRA_CLICK, false) == true) listener.onClick()
    }
}
