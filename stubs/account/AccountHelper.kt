// Stand-in for the in-house account helper: answers the billing stand-in (premium.PremiumManager).
package account

import android.content.Context
import premium.PremiumManager

class AccountHelper private constructor(private val context: Context) {
    fun isPremium(): Boolean = PremiumManager.getInstance(context).isPremium()
    fun isPremiumV2(): Boolean = PremiumManager.getInstance(context).isPremium()

    companion object {
        @JvmStatic fun getInstance(context: Context) = AccountHelper(context)
    }
}
