// Stand-in for the in-house ad-revenue event tracker (sends an Adjust event when the summed
// revenue reaches a threshold of the app's map): it sums into TrackerPrefs and hands each
// threshold's token once to the Adjust stand-in.
package tracking

import android.content.Context
import app.analytics.TrackerPrefs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdEventTracker {
    @JvmStatic fun track(context: Context, value: Double, currency: Double, eventMap: Map<Double, String>) {
        val prefs = TrackerPrefs.getInstance(context)
        prefs.addCumulativeRevenue(value)
        val total = prefs.getCumulativeRevenue()
        for ((threshold, token) in eventMap) {
            if (total >= threshold && !prefs.isCumulativeRevenueSent(threshold)) {
                prefs.markCumulativeRevenueSent(threshold)
                Adjust.trackEvent(AdjustEvent(token))
            }
        }
    }
}
