/*
 * Holds only the Listener interface that RemoteNotifications.setClickListener calls.
 */
package remotenotifclick

/** Callback for a launch from the daily reminder notification. */
object RemoteNotificationClick {

    interface Listener {
        fun onClick()
    }
}
