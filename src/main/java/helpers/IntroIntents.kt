package helpers

import android.content.Intent
import staticnotif.StaticNotificationManager

/** Tells how the intro was opened. */
object IntroIntents {

    /** True when the intro was opened from a button of the static notification. */
    fun isCustomIntent(intent: Intent?): Boolean =
        intent?.hasExtra(StaticNotificationManager.EXTRA_BUTTON_ID) == true
}
