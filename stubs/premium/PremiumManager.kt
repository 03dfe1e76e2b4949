// Stand-in for the in-house billing state (premium.PremiumManager / PremiumHelper): there is no
// store, so every user is a free user. Only a test's own call to `PremiumManager.setPremiumForTest`
// makes the answer premium.
package premium

import android.app.Activity
import android.content.Context

class PremiumManager private constructor() {
    fun isPremium(): Boolean = premium
    fun isFreeUser(): Boolean = !premium
    fun isUnlocked(): Boolean = premium

    companion object {
        private var premium = false
        private val instance = PremiumManager()
        @JvmStatic fun getInstance(context: Context) = instance
        /** For tests only. */
        @JvmStatic fun setPremiumForTest(value: Boolean) { premium = value }
        @JvmStatic fun isPremiumForTest() = premium
    }
}

object PremiumHelper {
    /** Answers whether the "remove ads" entry should show: yes for a free user. */
    @JvmStatic fun checkAdVisible(activity: Activity, callback: (Boolean) -> Unit) =
        callback(PremiumManager.getInstance(activity).isFreeUser())
    /** The premium screen of the store: none here, nothing opens. */
    @JvmStatic fun showPremium(activity: Activity, fromSettings: Boolean) {}
}
