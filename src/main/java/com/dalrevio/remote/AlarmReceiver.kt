/*
 * Handles broadcasts for the daily remote notification. After a device boot it reschedules the
 * daily alarm at the stored hour. On its own package-scoped action it shows the notification, but
 * only when remote config enables it. Icons come from intent extras; the small icon falls back to
 * the app icon and the large icon to 0.
 */
package com.dalrevio.remote

import alarm.AlarmPreferences
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import config.ConfigHelper
import notification.NotificationSender

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Reads the icon declared on this app's application entry, which is the small-icon fallback.
     */
    private fun getAppIconResId(context: Context): Int {
        val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return ai.icon
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        // getAppIconResId runs as the default argument even when the extra is present.
        val smallIcon = intent?.getIntExtra("small_icon_key", getAppIconResId(context)) ?: getAppIconResId(context)
        val largeIcon = intent?.getIntExtra("large_icon_key", 0) ?: 0
        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")
        val notificationSender = NotificationSender(context, smallIcon, largeIcon)
        val sys = intent?.action

        val key = "${context.packageName}.remote_notif"
        val config = ConfigHelper.getInstance(context)
        // Notifications stay off until the config is initialized, whatever the flag reads.
        val enableNotification = config.getBoolean("notif_enabled") && config.isInitialized

        Log.d("RemoteNotification_", "onReceive: notification enabled : $enableNotification")
        val rem = AlarmPreferences(context)
        val go = sys == key && enableNotification

        // The boot branch does not check enableNotification, and any action other than boot or the
        // key is ignored.
        if (sys == Intent.ACTION_BOOT_COMPLETED) {
            // The boot intent carries no extras, so the stored hour is taken.
            notificationSender.scheduleDaily(rem.getAlarmHour())
            rem.setAlarmEnabled(false)
        } else if (go) {
            Log.d("RemoteNotification_", "onReceive: alert now!")
            notificationSender.show()
        }
    }
}
