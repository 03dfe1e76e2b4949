/*
 * Shows a one-off star rating dialog each time show is called. Nothing is counted or stored, so
 * every call shows it. Only the positive button acts. Below the threshold it just closes, and an
 * untouched bar counts as 0 stars. create is the only way to build one, because the constructor is
 * private.
 */
package rating

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import com.callenor.translateall.android2023.R

/** A star rating dialog: a rating at or above the threshold opens the app's store page. */
class RateDialog private constructor(private val activity: Activity, private val threshold: Float) {

    fun show() {
        val stars = RatingBar(activity).apply { numStars = 5; stepSize = 1f }
        // "Later" passes a null listener, so it only closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title)
            .setView(stars)
            .setPositiveButton(R.string.rate_now) { _, _ -> if (stars.rating >= threshold) openStore() }
            .setNegativeButton(R.string.rate_later, null)
            .show()
    }

    /**
     * Tries the market URI first, then the web store page when no app handles it.
     */
    private fun openStore() {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    companion object {
        fun create(activity: Activity, threshold: Float) = RateDialog(activity, threshold)
    }
}
