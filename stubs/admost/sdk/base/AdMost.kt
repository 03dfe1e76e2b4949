// Stand-in for the AdMost ads SDK: initialisation reports failure (no network here), remote
// config answers the defaults it is asked with, and in-app purchases handed to trackIAP are kept.
package admost.sdk.base

import android.app.Activity
import admost.sdk.listener.AdMostInitListener

class AdMostConfiguration private constructor(val appId: String) {
    class Builder(activity: Activity, private val appId: String) {
        fun setUseHttps() = this
        fun showUIWarningsForDebuggableBuild(show: Boolean) = this
        fun build() = AdMostConfiguration(appId)
    }
}

class AdMost private constructor() {
    class Iap(val originalJson: String?, val signature: String?, val priceMicros: Double, val currency: String, val tags: Array<String>)
    val trackedIaps = mutableListOf<Iap>()

    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener) = listener.onInitFailed(-1)

    fun trackIAP(originalJson: String?, signature: String?, priceMicros: Double, currency: String, tags: Array<String>, isTest: Boolean) {
        trackedIaps += Iap(originalJson, signature, priceMicros, currency, tags)
    }

    companion object {
        private val instance = AdMost()
        @JvmStatic fun getInstance() = instance
    }
}

class AdMostRemoteConfig private constructor() {
    fun getLong(key: String, default: Long) = default
    fun getString(key: String, default: String?) = default
    fun getBoolean(key: String, default: Boolean) = default
    fun getDouble(key: String, default: Double) = default

    companion object {
        private val instance = AdMostRemoteConfig()
        @JvmStatic fun getInstance() = instance
    }
}
