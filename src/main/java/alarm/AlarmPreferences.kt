/*
 * Wraps one private SharedPreferences file holding three independent values, each read with its
 * own default and written with apply, so the new value is visible to the next read while the disk
 * write finishes in the background.
 */
package alarm

import android.content.Context

/** Stored state of the daily reminder: whether it is on, its hour, and whether the app's start set the alarm. */
class AlarmPreferences(context: Context) {

    private val prefs = context.getSharedPreferences("alarm_preferences", Context.MODE_PRIVATE)

    fun isAlarmEnabled(): Boolean = prefs.getBoolean(KEY_ALARM_ENABLED, false)

    fun setAlarmEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_ALARM_ENABLED, enabled).apply()

    /** The hour of the day (0-23) the reminder fires at; 20 until one is stored. */
    fun getAlarmHour(): Int = prefs.getInt(KEY_HOUR, DEFAULT_HOUR)

    /**
     * The hour is stored as given, so getAlarmHour returns whatever int was last set.
     */
    fun setAlarmHour(hour: Int) = prefs.edit().putInt(KEY_HOUR, hour).apply()

    /** The user's reminder switch; on until the user turns it off. */
    fun isReminderEnabled(): Boolean = prefs.getBoolean(KEY_REMINDER, true)

    fun setReminderEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_REMINDER, enabled).apply()

    private companion object {
        const val KEY_ALARM_ENABLED = "alarm_enabled"
        const val KEY_HOUR = "notif_hour"
        const val KEY_REMINDER = "reminder_enabled"
        const val DEFAULT_HOUR = 20
    }
}
