/*
 * Persists tracking counters and once-only flags in a private SharedPreferences file: app open
 * count, average user time, cumulative and home-event revenue, and sent markers per revenue
 * threshold and per network interstitial. A synchronized singleton hands out one shared instance.
 * Each write uses apply, so it lands in memory at once and reaches disk asynchronously. Revenue is
 * stored as Float, so Double input loses precision.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences

class TrackerPrefs(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("core_pref_tracker", Context.MODE_PRIVATE)

    private val appOpenCountKey = "app_open_count"
    private val cumulativeRevenueKey = "adjust_cumulative_revenue_new"
    private val averageUserTimeSentKey = "average_user_time_event_sent"
    private val averageUserTimeKey = "average_user_time_event"
    private val homeEventRevenueKey = "adjust_home_event_sent_revenue"
    private val homeFirstEventSentKey = "adjust_home_first_event_sent"
    // Open count
    fun getOpenCount(): Int = prefs.getInt(appOpenCountKey, 0)

    /**
     * An unset count reads as 0, so the first call stores 1.
     */
    fun incrementOpenCount() {
        val count = getOpenCount()
        prefs.edit().putInt(appOpenCountKey, count + 1).apply()
    }

    // Average user time
    fun getAverageUserTime(): Long = prefs.getLong(averageUserTimeKey, 0L)

    fun setAverageUserTime(time: Long) {
        prefs.edit().putLong(averageUserTimeKey, time).apply()
    }

    fun isAverageUserTimeSent(): Boolean = prefs.getBoolean(averageUserTimeSentKey, false)

    fun markAverageUserTimeSent() {
        prefs.edit().putBoolean(averageUserTimeSentKey, true).apply()
    }

    // Home event revenue
    fun getHomeEventRevenue(): Float = prefs.getFloat(homeEventRevenueKey, 0f)

    fun setHomeEventRevenue(value: Float) {
        Logger.verbose("sent home event > currentCumulativeRevenue : $value","Revenue_")
        prefs.edit().putFloat(homeEventRevenueKey, value).apply()
    }

    // Cumulative revenue
    fun getCumulativeRevenue(): Float {
        val value = prefs.getFloat(cumulativeRevenueKey, 0f)
        Logger.verbose("get revenue $value","Revenue_")
        return value
    }

    fun addCumulativeRevenue(revenue: Double) {
        val current = getCumulativeRevenue()
        // The Double is narrowed to Float before the sum, so adding 0.5 to a stored 1.25 saves
        // 1.75.
        val newValue = current + revenue.toFloat()
        Logger.verbose("save revenue $newValue","Revenue_")
        prefs.edit().putFloat(cumulativeRevenueKey, newValue).apply()
    }

    /**
     * Each threshold gets its own key built from the Double's string form; for example, 1.0 maps
     * to adjust_cumulative_revenue_sent_1.0.
     */
    fun isCumulativeRevenueSent(value: Double): Boolean =
        prefs.getBoolean("adjust_cumulative_revenue_sent_$value", false)

    fun markCumulativeRevenueSent(value: Double) {
        prefs.edit().putBoolean("adjust_cumulative_revenue_sent_$value", true).apply()
    }

    // Interstitial events
    fun isInterstitialEventSent(adNetworkId: Int, key: String): Boolean =
        prefs.getBoolean("adjust_${adNetworkId}_inters_event_sent_$key", false)

    /**
     * The key combines the network id and the key, so each pair is marked independently of the
     * others.
     */
    fun markInterstitialEventSent(adNetworkId: Int, key: String) {
        prefs.edit().putBoolean("adjust_${adNetworkId}_inters_event_sent_$key", true).apply()
    }

    // Home first event
    fun isHomeFirstEventSent(): Boolean = prefs.getBoolean(homeFirstEventSentKey, false)

    fun markHomeFirstEventSent() {
        // Skips the write when the flag is already set, so the stored value stays true either way.
        if (isHomeFirstEventSent()) return
        prefs.edit().putBoolean(homeFirstEventSentKey, true).apply()
    }

    companion object {
        @Volatile
        private var instance: TrackerPrefs? = null

        @Synchronized
        fun getInstance(context: Context): TrackerPrefs {
            // Only the first caller's context builds the instance, and later contexts are ignored.
            if (instance == null) {
                instance = TrackerPrefs(context)
            }
            return instance!!
        }
    }


}
