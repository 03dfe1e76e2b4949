// Stand-in for the Adapty SDK entry point (billing, paywalls, profiles): no store is reached.
// The profile has no access level (not premium) and every paywall request ends in the error path.
// Only a test may grant premium, through premium.PremiumManager.setPremiumForTest (the one billing
// state of all stand-ins): then a 30-day "premium" access level is active.
package com.adapty

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyAccessLevel
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

object Adapty {
    var isActivated = false
        private set
    /** (key, value) pairs handed to setIntegrationIdentifier, and the attributions seen. */
    val identifiers = mutableListOf<Pair<String, String>>()
    val attributions = mutableListOf<Pair<Any, String>>()

    /**
     * Only raises the flag; Adapty's own activate starts the SDK with the config's API key.
     */
    @JvmStatic fun activate(context: Context, config: AdaptyConfig) { isActivated = true }
    /**
     * The level is dropped, where Adapty applies it to its own logging.
     */
    @JvmStatic fun setLogLevel(level: AdaptyLogLevel) {}

    @JvmStatic fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        attributions += attribution to source
        callback.onResult(null)
    }

    @JvmStatic fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        identifiers += key to value
        callback.onResult(null)
    }

    @JvmStatic fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("no store here: paywall $placementId unavailable")))
    }

    @JvmStatic fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("no store here: no products")))
    }

    @JvmStatic fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        val now = System.currentTimeMillis()
        val levels = if (premium.PremiumManager.isPremiumForTest()) {
            mapOf("premium" to AdaptyAccessLevel(true, java.util.Date(now), java.util.Date(now + 30L * 24 * 3600 * 1000)))
        } else emptyMap()
        callback.onResult(AdaptyResult.Success(AdaptyProfile(levels)))
    }
}
