package helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Starts an e-mail about the app, its subject naming the app's package. */
object FeedbackHelper {
    fun sendFeedback(activity: Activity?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.packageName)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no mail app on the device
        }
    }
}
