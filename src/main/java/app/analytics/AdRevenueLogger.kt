/*
 * Sends ad impression revenue to Firebase Analytics, scaling the reported value by a remote-config
 * multiplier. When purchaseEvent is set, the same bundle is also logged under three purchase event
 * names. Nothing is sent when cpm is zero or negative.
 */
package app.analytics

import android.os.Bundle
import config.RemoteConfigManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

abstract class AdRevenueLogger {
    companion object {
        fun logAdImpression(cpm: Double, value: Double, purchaseEvent: Boolean=false) {
            val bundle = Bundle()
            if (cpm > 0) {
                val multiplier = RemoteConfigManager.getRemoteConfig()?.getDouble("firebase_revenue_multiplier") ?: 1.0
                // A missing config or a multiplier of 0.0 falls back to 1.0. With a value of 0.02
                // and a multiplier of 1.5, the reported value is 0.03.
                val finalMultiplier = if(multiplier == 0.0) 1.0 else multiplier
                Logger.debug("firebase cpm event multiplier:${finalMultiplier}")
                bundle.putDouble("cpm", cpm)
                bundle.putString("currency", "USD")
                bundle.putDouble("value", value * finalMultiplier)
                Firebase.analytics
                    .logEvent("ad_impression", bundle)
                if(purchaseEvent){
                    Firebase.analytics
                        .logEvent("in_app_purchase", bundle)
                    Firebase.analytics
                        .logEvent("purchase", bundle)
                    Firebase.analytics
                        .logEvent("in_app_purchase_from_library", bundle)
                }


            }
        }
    }
}
