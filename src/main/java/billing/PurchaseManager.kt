/*
 * activate stores the payment-result callback before either manager starts, so it is already in
 * place during their setup.
 */
package billing

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import app.paywall.AdaptyManager
import app.paywall.PaywallManager
import com.callenor.translateall.android2023.R

/**
 * Start-up of purchases: activates the billing backend with the attribution hooks
 * (AdaptyManager.init) and prepares the paywalls (PaywallManager.initialize).
 */
object PurchaseManager {
    var onPaymentResult: ((Boolean) -> Unit)? = null
        private set

    fun activate(
        context: Context,
        sdkKey: String,
        @StringRes purchasesErrorLabel: Int,
        purchaseScreenClass: Class<*>,
        onPaymentResult: ((Boolean) -> Unit)?
    ) {
        // Reduced to the Application so the managers receive no activity from the caller.
        val app = context.applicationContext as Application
        this.onPaymentResult = onPaymentResult
        // The error label is resolved to text here, while the app name is passed on as its
        // resource id.
        AdaptyManager.init(app, sdkKey, R.string.app_name, purchaseScreenClass, app.getString(purchasesErrorLabel))
        PaywallManager.initialize(app)
    }
}
