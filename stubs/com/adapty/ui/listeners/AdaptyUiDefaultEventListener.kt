// Stand-in for the Adapty paywall UI's default event listener (the hooks PaywallManager overrides).
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult

open class AdaptyUiDefaultEventListener {
    open fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false
    open fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {}
    open fun onRestoreFailure(error: AdaptyError, context: Context) {}
    open fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {}
}
