/*
 * Builds a star rating dialog in code and decides from stored counts whether it is due. The
 * setters only store values, and show reads them while building the views, so set them before
 * calling show. For each key, show keeps a call counter and a rated flag in the private
 * preferences file "rate_dialog". A submit writes the flag, may call openStore, then reports to
 * the listener.
 */
package ratedialog

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.callenor.translateall.android2023.R
import ratelistener.OnRateListener

/**
 * A star rating dialog with its look set by resource ids. [show] counts its calls per key: the
 * dialog shows on call number `first`, then every `interval` calls, until a rating is submitted.
 * A rating at or above the threshold opens the store page. The listener hears every outcome, so a
 * caller's follow-up runs whether or not the dialog showed.
 */
abstract class BaseRateDialog {
    /**
     * Minimum stars that open the store page. With whole-star steps, 4f means 4 or 5 stars.
     */
    private var threshold = 4f
    /**
     * show skips any of the ids below that is still 0 and keeps the default look for that part.
     * closeIcon is the exception: it goes straight to setIcon.
     */
    private var headerImage = 0
    private var filledStar = 0
    private var emptyStar = 0
    private var backgroundImage = 0
    private var titleColor = 0
    private var buttonBackground = 0
    private var buttonTextColor = 0
    private var closeIcon = 0
    private var listener: OnRateListener? = null

    fun setThreshold(value: Float) { threshold = value }
    fun setHeaderImage(res: Int) { headerImage = res }
    fun setFilledStar(res: Int) { filledStar = res }
    fun setEmptyStar(res: Int) { emptyStar = res }
    fun setBackgroundImage(res: Int) { backgroundImage = res }
    fun setTitleColor(res: Int) { titleColor = res }
    fun setButtonBackground(res: Int) { buttonBackground = res }
    fun setButtonTextColor(res: Int) { buttonTextColor = res }
    fun setCloseIcon(res: Int) { closeIcon = res }
    fun setOnRateListener(listener: OnRateListener) = apply { this.listener = listener }

    fun show(activity: Activity, key: String, first: Int, interval: Int) {
        val prefs = activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)
        // Every call counts, even after a rating or when the dialog stays hidden, because the
        // counter is saved before the due check.
        val count = prefs.getInt("${key}_count", 0) + 1
        prefs.edit().putInt("${key}_count", count).apply()
        // With first 3 and interval 5, calls 3, 8 and 13 show the dialog. Call 5 gives (5 - 3) % 5
        // = 2, so it is not due. An interval of 0 or less means only call first shows it, and
        // calls before first never do.
        val due = count == first || (count > first && interval > 0 && (count - first) % interval == 0)
        // Once rated, the key never shows again, but the listener still hears (0, false).
        if (prefs.getBoolean("${key}_rated", false) || !due) {
            listener?.onRated(0f, false)
            return
        }
        val stars = RatingBar(activity).apply { numStars = 5; stepSize = 1f }
        val submit = Button(activity).apply {
            setText(R.string.rate_now)
            if (buttonBackground != 0) setBackgroundResource(buttonBackground)
            if (buttonTextColor != 0) setTextColor(activity.getColor(buttonTextColor))
        }
        val body = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            if (backgroundImage != 0) setBackgroundResource(backgroundImage)
            if (headerImage != 0) addView(ImageView(activity).apply { setImageResource(headerImage) })
            addView(TextView(activity).apply {
                setText(R.string.rate_title)
                if (titleColor != 0) setTextColor(activity.getColor(titleColor))
            })
            addView(stars)
            addView(submit)
        }
        // Back or an outside tap cancels the dialog and reports an unsubmitted zero.
        val dialog = AlertDialog.Builder(activity).setView(body).setIcon(closeIcon)
            .setOnCancelListener { listener?.onRated(0f, false) }
            .show()
        submit.setOnClickListener {
            prefs.edit().putBoolean("${key}_rated", true).apply()
            // Clearing the cancel callback leaves the line below as the only report for this
            // showing.
            dialog.setOnCancelListener(null)
            dialog.dismiss()
            // The store opens before the listener hears. With the default threshold, 4 stars open
            // the store page and then report (4, true).
            if (stars.rating >= threshold) openStore(activity)
            listener?.onRated(stars.rating, true)
        }
    }

    /**
     * Tries the store app's market URI first, then falls back to the web page when no app handles
     * it.
     */
    private fun openStore(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}
