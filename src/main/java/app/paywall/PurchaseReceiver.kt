/*
 * Forwards a successful purchase, its product and an optional tag to AdaptyManager, which tracks
 * it.
 */
package app.paywall

import android.content.Context
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult

/** Receives finished purchases and reports them (AdMost IAP tracking through AdaptyManager). */
object PurchaseReceiver {
    fun trackPurchase(context: Context, result: AdaptyPurchaseResult.Success, product: AdaptyPaywallProduct, tag: String?) =
        AdaptyManager.trackPurchase(context, result, product, tag)
}
