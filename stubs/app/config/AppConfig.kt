// Stand-in for the in-house config/ads helpers of the paywall and ad set-up: remote values come
// from config.ConfigStore (the app's defaults); ads follow the billing stand-in (a free user sees
// ads). setFreeUser(false) is only called after a purchase, which cannot happen here.
package app.config

import android.content.Context
import config.ConfigStore
import premium.PremiumManager

class AppConfigHelper private constructor(private val context: Context) {
    private val store = ConfigStore.getInstance(context)
    fun getInt(key: String) = store.getInt(key)
    fun getString(key: String) = store.getString(key)
    fun getBoolean(key: String) = store.getBoolean(key)
    fun isFreeUser(): Boolean = freeUser && PremiumManager.getInstance(context).isFreeUser()
    fun setFreeUser(free: Boolean) { freeUser = free }

    companion object {
        private var freeUser = true
        @JvmStatic fun getInstance(context: Context) = AppConfigHelper(context)
    }
}

class AdsHelper private constructor(private val context: Context) {
    interface RemoteConfigValues {
        val name: String
        fun getStringValue(key: String): String?
        fun getBooleanValue(key: String): Boolean?
        fun getDoubleValue(key: String): Double?
        fun getIntValue(key: String): Int?
    }

    fun isAdsEnabled(): Boolean = PremiumManager.getInstance(context).isFreeUser()
    fun getAdMostAppId(appId: String): String = ConfigStore.getInstance(context).getString("ADMOST_APP_ID").ifEmpty { appId }
    fun setRemoteConfigSource(source: RemoteConfigValues) { remoteSource = source }

    companion object {
        var remoteSource: RemoteConfigValues? = null
            private set
        @JvmStatic fun getInstance(context: Context) = AdsHelper(context)
    }
}
