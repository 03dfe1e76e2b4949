/*
 * Forwards the revenue of an AppLovin MAX ad to Adjust, in USD and tagged with network, unit and
 * placement. Ads without positive revenue are sent to Firebase Analytics as an error event
 * instead.
 */
package app.ads

import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object AdRevenueTracker {

    /**
     * ad revenue bilgisini adjust a iletmek için kullanılır
     *
     * method logic :
     * reports ad revenue information to adjust
     *
     * @param maxAd data olan reklam
     */
    fun trackAdRevenue(maxAd: MaxAd) {
        // A revenue of 0.0 or below never reaches Adjust; only the Firebase event carrying the
        // same three fields is logged.
        if (maxAd.revenue <= 0.0) {
            Firebase.analytics.logEvent(
                "trackAdRevenue_error", bundleOf(
                    Pair("adRevenueNetwork", maxAd.networkName),
                    Pair("adRevenueUnit",  maxAd.adUnitId),
                    Pair("adRevenuePlacement", maxAd.placement)
                )
            )
            return
        }
        AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(maxAd.revenue, "USD")
            adRevenueNetwork = maxAd.networkName
            adRevenueUnit = maxAd.adUnitId
            adRevenuePlacement = maxAd.placement
        }.also { adRevenue -> Adjust.trackAdRevenue(adRevenue) }
    }
}
