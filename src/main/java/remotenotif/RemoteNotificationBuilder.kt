/*
 * Schedules the daily reminder through NotificationSender and then marks the alarm enabled in
 * AlarmPreferences.
 */
package remotenotif

import alarm.AlarmPreferences
import android.content.Context
import notification.NotificationSender

/** Sets the daily reminder alarm at the stored hour, with the given notification icons. */
class RemoteNotificationBuilder(private val context: Context) {

    /**
     * Both icons stay 0 unless setIcon or setSmallIcon runs before schedule.
     */
    private var largeIcon = 0
    private var smallIcon = 0

    fun setIcon(icon: Int) = apply { largeIcon = icon }

    fun setSmallIcon(icon: Int) = apply { smallIcon = icon }

    fun schedule() {
        val prefs = AlarmPreferences(context)
        // The hour comes from AlarmPreferences at the moment of the call.
        NotificationSender(context, smallIcon, largeIcon).scheduleDaily(prefs.getAlarmHour())
        prefs.setAlarmEnabled(true)
    }
}
