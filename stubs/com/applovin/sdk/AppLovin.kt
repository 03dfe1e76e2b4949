// Stand-in for the AppLovin MAX SDK (ads mediation, privacy and consent flow): initialisation
// completes at once, no ad or consent form is ever shown.
package com.applovin.sdk

import android.app.Activity
import android.content.Context
import android.net.Uri

object AppLovinPrivacySettings {
    @JvmStatic fun setDoNotSell(doNotSell: Boolean, context: Context) {}
}

object AppLovinMediationProvider { const val MAX = "max" }

class AppLovinSdkInitializationConfiguration private constructor(val sdkKey: String) {
    class Builder(private val sdkKey: String) {
        fun setMediationProvider(provider: String) = this
        fun build() = AppLovinSdkInitializationConfiguration(sdkKey)
    }
    companion object {
        @JvmStatic fun builder(sdkKey: String, context: Context) = Builder(sdkKey)
    }
}

class AppLovinSdkSettings {
    class TermsAndPrivacyPolicyFlowSettings {
        var isEnabled = false
        var privacyPolicyUri: Uri? = null
        var debugUserGeography: AppLovinSdkConfiguration.ConsentFlowUserGeography? = null
    }
    val termsAndPrivacyPolicyFlowSettings = TermsAndPrivacyPolicyFlowSettings()
    var userIdentifier: String? = null
}

class AppLovinSdkConfiguration {
    enum class ConsentFlowUserGeography { UNKNOWN, GDPR, OTHER }
    val consentFlowUserGeography = ConsentFlowUserGeography.UNKNOWN
}

class AppLovinCmpError(val message: String)

class AppLovinCmpService {
    fun interface OnCompletedListener { fun onCompleted(error: AppLovinCmpError?) }
    fun showCmpForExistingUser(activity: Activity, listener: OnCompletedListener) = listener.onCompleted(null)
}

class AppLovinSdk private constructor() {
    val settings = AppLovinSdkSettings()
    val configuration = AppLovinSdkConfiguration()
    /** No consent platform here. */
    val cmpService: AppLovinCmpService? = null

    fun interface SdkInitializationListener { fun onSdkInitialized(config: AppLovinSdkConfiguration) }

    /**
     * Calls the listener at once with a configuration whose geography is always UNKNOWN, while
     * AppLovin initialises in the background and reports the detected geography.
     */
    fun initialize(config: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) =
        listener.onSdkInitialized(configuration)

    /**
     * Opens nothing, whereas AppLovin shows its mediation debugger screen.
     */
    fun showMediationDebugger() {}

    companion object {
        private val instance = AppLovinSdk()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}
