/*
 * Holds the notification button extra key and a shared list of button listeners that other code
 * fills and reads.
 */
package staticnotif

import android.app.Activity

/** Click handling of the static notification's buttons, which open the intro with the button id. */
object StaticNotificationManager {

    /**
     * Intent extra key whose presence marks a launch from a notification button.
     */
    const val EXTRA_BUTTON_ID = "static_notif_btn_id"

    interface ClickListener {
        fun onClick()
    }

    fun interface ButtonClickListener {
        fun onButtonClick(buttonNumber: Int)
    }

    /** Screens that react to a button; each gets the clicked button's number. */
    val clickListeners = ArrayList<ButtonClickListener>()

    /** Calls [listener] when [activity] was opened from the static notification. */
    fun setClickListener(activity: Activity, listener: ClickListener) {
        // Only the presence of the extra is checked, not its value. A missing intent calls
        // nothing.
        if (activity.intent?.hasExtra(EXTRA_BUTTON_ID) == true) listener.onClick()
    }
}
