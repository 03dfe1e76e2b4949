/*
 * Checks the daily reminder chain on Robolectric's shadow alarm and notification services. A
 * config map passed to ConfigSetup switches the reminder on or off. An alarm is scheduled either
 * by RemoteNotificationBuilder or by the boot broadcast to AlarmReceiver, and firing that alarm is
 * what posts or withholds the notification.
 */
package com.dalrevio.remote

import alarm.AlarmPreferences
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import base.AppDrawables
import config.ConfigSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remotenotif.RemoteNotificationBuilder
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyReminderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun configure(enabled: Boolean) = ConfigSetup(app).configure(
        hashMapOf("notif_enabled" to enabled, "notif_days" to 1, "notif_title" to "Learn today", "notif_desc" to "Ready?")
    )

    /**
     * The !! fails the test outright when no alarm was scheduled.
     */
    private fun nextAlarm() = alarms.peekNextScheduledAlarm()!!

    private fun fire() {
        alarms.fireAlarm(nextAlarm())
        // Firing only delivers the alarm's intent; idling the main looper runs the work it queues
        // before notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scheduledAlarmFiresTheNotification() {
        configure(true)
        RemoteNotificationBuilder(app).setIcon(AppDrawables.ic_logo).setSmallIcon(AppDrawables.ic_notification).schedule()

        val alarm = nextAlarm()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs())
        // The trigger time is read back in the default time zone, so the alarm set through
        // schedule() must fall at hour 20 local time.
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarm.getTriggerAtMs() }.get(Calendar.HOUR_OF_DAY))
        fire()

        val shown = notifications.allNotifications.single()
        // "android.title" is the extras key a Notification stores its title under; here it must
        // carry the notif_title value.
        assertEquals("Learn today", shown.extras.getString("android.title"))
        assertEquals(AppDrawables.ic_notification, shown.smallIcon.resId)
    }

    @Test
    fun bootReschedulesAtStoredHourAndDisabledConfigPostsNothing() {
        configure(false)
        AlarmPreferences(app).setAlarmHour(7)
        // The boot broadcast alone must reschedule at the stored hour 7, even with notif_enabled
        // false.
        AlarmReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        assertEquals(7, Calendar.getInstance().apply { timeInMillis = nextAlarm().getTriggerAtMs() }.get(Calendar.HOUR_OF_DAY))
        fire()
        // Firing the rescheduled alarm with the config disabled must leave no notification at all.
        assertNull(notifications.allNotifications.firstOrNull())
    }
}
