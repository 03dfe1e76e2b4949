/*
 * Keeps the stored reminder flag and the scheduled alarm in step.
 */
package reminder

import alarm.AlarmPreferences
import android.content.Context
import notification.NotificationSender
import remotenotif.RemoteNotificationBuilder

/** The settings' reminder switch: stores it and sets or cancels the daily alarm. */
object ReminderManager {

    fun isReminderEnabled(context: Context): Boolean = AlarmPreferences(context).isReminderEnabled()

    /**
     * The flag is written first. Enabling schedules through RemoteNotificationBuilder with both
     * icons left at 0. Disabling cancels through NotificationSender.
     */
    fun setReminder(context: Context, enabled: Boolean) {
        AlarmPreferences(context).setReminderEnabled(enabled)
        if (enabled) RemoteNotificationBuilder(context).schedule()
        else NotificationSender(context, 0, 0).cancel()
    }
}
