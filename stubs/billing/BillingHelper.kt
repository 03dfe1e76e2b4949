// Stand-in for the in-house billing client: answers the billing stand-in (premium.PremiumManager).
package billing

import android.content.Context
import premium.PremiumManager

class BillingHelper private constructor(private val context: Context) {
    val isPurchased: Boolean get() = PremiumManager.getInstance(context).isPremium()

    companion object {
        @JvmStatic fun getInstance(context: Context) = BillingHelper(context)
    }
}
