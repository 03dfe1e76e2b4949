// Stand-in for the Adapty SDK models (config, paywall, product, profile, purchase result).
package com.adapty.models

import java.math.BigDecimal
import java.util.Date

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(val placementId: String)

class AdaptyPaywallProduct(val localizedTitle: String, val price: Price) {
    class Price(val amount: BigDecimal, val currencyCode: String)
}

class AdaptyAccessLevel(val isActive: Boolean, val activatedAt: Date, val expiresAt: Date?) {
    /**
     * Fixed at false, where Adapty reports whether the subscription will auto-renew.
     */
    val willRenew: Boolean get() = false
}

class AdaptyProfile(val accessLevels: Map<String, AdaptyAccessLevel>)

/** The Play purchase inside a successful result. */
class AdaptyPurchase(val originalJson: String, val signature: String)

sealed class AdaptyPurchaseResult {
    class Success(val purchase: AdaptyPurchase?) : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
}
