/*
 * Starts the AdMost and AppLovin ad SDKs. Whichever init call runs first registers an
 * AppLovin-backed consent listener with ConsentManager, if none is set yet. initAdMost builds an
 * AdMost configuration and passes an InitListener. On success, that listener applies a global
 * counter limit and hands the AdMost remote config to AdsHelper through an adapter. initAppLovin
 * starts AppLovin on a single-thread executor; on completion it logs the elapsed time, requests
 * the Adjust id to use as the AppLovin and Firebase user id, and runs the caller's callback. Steps
 * along both paths are reported as Firebase Analytics events.
 */
package app.ads

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostInitListener

import android.app.Activity
import android.net.Uri
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import app.R
import app.admost.AdMostCounter
import app.analytics.AppUtils
import app.analytics.Logger
import app.config.AdsHelper
import app.consent.CmpListenerBase
import app.consent.ConsentManager

import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object AdNetworkInitializer {

    /**
     * Receives the AdMost init result; on success, the AdsHelper it holds gets the AdMost remote
     * config values.
     */
    private class InitListener(private val adsHelper: AdsHelper) : AdMostInitListener {
        override fun onInitCompleted() {
            Logger.info("ADMOST ---->> onInitCompleted")
            val remoteConfig = AdMostRemoteConfig.getInstance()
            // -1 is the default for a missing key, so the global counter limit is only changed
            // when remote config carries a value other than -1.
            val counterLimit = remoteConfig.getLong("global_counter_limit", -1)
            if (counterLimit != -1L) {
                AdMostCounter.setGlobalCounterLimit(counterLimit.toInt())
            }
            Firebase.analytics.logEvent("admost_init_success", null)
            applyRemoteConfig(helper = adsHelper, config = remoteConfig)
        }

        /**
         * Failure only logs and reports the error code; no remote config source is set on
         * AdsHelper on this path.
         */
        override fun onInitFailed(errorCode: Int) {
            Firebase.analytics.logEvent("admost_init_error", null)
            Logger.failure("ADMOST --->>>> ${AppUtils.AdErrorCode.INIT_FAILED.message}: $errorCode")
            Log.e("XXX_", "ADMOST ---->> onInitFailed")
        }
    }

    /**
     * Remote Config değerlerini uygular
     *
     * @param config remote config veri
     */
    private class AdMostRemoteConfigValues(private val config: AdMostRemoteConfig) :
        AdsHelper.RemoteConfigValues {
        override val name: String
            get() = "AdMost"

        override fun getStringValue(key: String): String? {
            return config.getString(key, null)
        }

        /**
         * AdMostRemoteConfig returns a default instead of reporting a missing key, so the key is
         * read twice with different defaults. Equal reads mean a stored value; differing reads
         * mean the key is absent, and null is returned. For example, a stored true gives true both
         * times, while a missing key gives false then true, so null.
         */
        override fun getBooleanValue(key: String): Boolean? {
            val value = config.getBoolean(key, false)
            return if (value == config.getBoolean(key, true)) value
            else null
        }

        /**
         * Same two-read check with defaults 1.0 and 10.0: a missing key yields 1.0 and then 10.0,
         * which differ, so the result is null.
         */
        override fun getDoubleValue(key: String): Double? {
            val value = config.getDouble(key, 1.0)
            return if (value == config.getDouble(key, 10.0)) value
            else null
        }

        /**
         * Same check with Long defaults 1 and 10; a stored value is narrowed to Int with toInt.
         */
        override fun getIntValue(key: String): Int? {
            val value = config.getLong(key, 1)
            return if (value == config.getLong(key, 10)) value.toInt()
            else null
        }
    }

    /**
     * Wraps the config so AdsHelper reads it through the RemoteConfigValues interface, where null
     * means the key is not set.
     */
    private fun applyRemoteConfig(helper: AdsHelper, config: AdMostRemoteConfig) {
        helper.setRemoteConfigSource(AdMostRemoteConfigValues(config = config))
    }

    /**
     * Runs on the single-thread executor started by initAppLovin, so the setup below happens off
     * the caller's thread.
     */
    private fun configureAppLovin(
        activity: Activity,
        executorService: ExecutorService,
        currentTime: Long,
        initializerCallback: Runnable?
    ) {
        AppLovinPrivacySettings.setDoNotSell(false, activity)
        val builder = AppLovinSdkInitializationConfiguration.builder(
            activity.getString(R.string.applovin_sdk_key),
            activity
        )
        builder.setMediationProvider(AppLovinMediationProvider.MAX)
        val sdk = AppLovinSdk.getInstance(activity)
        val sdkSettings = sdk.settings

        // The SDK's own terms and privacy flow is turned off before initialize; consent is shown
        // instead through cmpListener when ConsentManager asks for it.
        sdkSettings.termsAndPrivacyPolicyFlowSettings.isEnabled = false

        // The completion gets the same settings object, so the Adjust id can later be written to
        // it.
        sdk.initialize(builder.build()) {
            onAppLovinInitComplete(currentTime, initializerCallback, sdkSettings, it)
        }
        // shutdown is called from inside the executor's own task: the running task finishes, no
        // further task is accepted, and the worker thread ends after this returns.
        executorService.shutdown()
    }

    private fun onAppLovinInitComplete(
        currentTime: Long,
        initializerCallback: Runnable?,
        sdkSettings: AppLovinSdkSettings,
        config: AppLovinSdkConfiguration
    ) {
        Logger.log("applovin init completed", "APPLOVIN")
        // Elapsed time since initAppLovin recorded startedAt; for example, started at 1000 ms and
        // completed at 3500 ms gives time_past 2500.
        val timePast = System.currentTimeMillis() - currentTime
        Firebase.analytics.also {
            it.logEvent("applovin_init_completed", bundleOf(Pair("time_past", timePast)))
        }
        // The Adjust id arrives through this callback and is applied as the user id on both
        // AppLovin and Firebase.
        val task = { adjustUserId: String? -> applyAdjustUserId(sdkSettings, adjustUserId) }
        Adjust.getAdid(task)
        // The caller's callback is run after getAdid is called, not from inside the id callback.
        initializerCallback?.run()
    }

    private fun applyAdjustUserId(sdkSettings: AppLovinSdkSettings, adjustUserId: String?) {
        Logger.log("applovin user id : $adjustUserId set", "APPLOVIN")
        // A null id is passed unchanged to both AppLovin and Firebase.
        sdkSettings.userIdentifier = adjustUserId
        Firebase.analytics.setUserId(adjustUserId)
    }

    /**
     * Installed in ConsentManager by initAppLovin or initAdMost only when no listener is
     * registered yet, so whichever of them runs first installs it.
     */
    private var cmpListener = object : CmpListenerBase() {
        // Every return path runs callback. It runs at once for users with ads disabled, for a
        // non-GDPR geography, or when no cmp service exists; otherwise it runs from the completion
        // of showCmpForExistingUser.
        override fun showConsent(
            activity: AppCompatActivity,
            callback: Runnable?,
            isCmpRequired: Boolean,
            withConfirmationDialog: Boolean,
            contextFragment: Fragment?,
            triggerListener: (AppCompatActivity, Exception?) -> Unit
        ) {

            // For users with ads disabled, no form shows and the callback runs at once.
            if (!AdsHelper.getInstance(activity).isAdsEnabled()) {
                Logger.disabledMessage("Premium user will not see consent dialog")
                callback?.run()
                return
            }

            Logger.log("attempt to show consent", "APPLOVIN")
            val sdk = AppLovinSdk.getInstance(activity)
            val cmpService = AppLovinSdk.getInstance(activity)?.cmpService
            val sdkSettings = sdk.settings
            // The privacy policy URL and the debug geography are set on the flow settings before
            // the geography check below reads the SDK configuration.
            with(sdkSettings.termsAndPrivacyPolicyFlowSettings) {
                val stringKey = R.string.key_applovin_privacy_url
                privacyPolicyUri = Uri.parse(activity.getString(stringKey))
                // The consent flow is run as for a GDPR user.
                val UserGeography = AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
                debugUserGeography = UserGeography
            }

            val configuration = sdk.configuration
            // Only a GDPR geography lets the form be shown; any other value skips it and continues
            // with callback.
            if (configuration.consentFlowUserGeography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                Logger.log("applovin cmp is supported", "APPLOVIN")
                Firebase.analytics.logEvent("applovin_cmp_supported", null)
            } else {
                Logger.log("applovin cmp can not be shown", "APPLOVIN")
                Firebase.analytics.logEvent("applovin_cmp_not_shown", null)
                callback?.run()
                return
            }

            if (cmpService != null) {
                // Errors and success are both reported, and callback runs in either case, so the
                // caller continues.
                cmpService.showCmpForExistingUser(activity) { error ->
                    if (error != null) {
                        Logger.error("applovin cmp error: ${error.message}", "APPLOVIN")
                        Firebase.analytics.logEvent("applovin_cmp_error", null)
                    } else {
                        Logger.log("applovin cmp shown successfully", "APPLOVIN")
                        Firebase.analytics.logEvent("applovin_cmp_shown", null)
                    }
                    callback?.run()
                }
            } else {
                callback?.run()
            }
        }
    }

    fun initAppLovin(activity: Activity, onInitComplete: Runnable?) {
        // Keeps an already registered listener; cmpListener is set only when none exists.
        if (ConsentManager.getCmpListener() == null) ConsentManager.setCmpListener(cmpListener)
        // hasError is true when both string resources hold the same text; in that case AppLovin is
        // not started and onInitComplete runs at once.
        var hasError = activity.getString(R.string.key_applovin_sdk_key).compareTo(
            activity.getString(R.string.applovin_sdk_key)
        ) == 0
        val startedAt = System.currentTimeMillis()
        Firebase.analytics.logEvent("applovin_init_started", null)
        Logger.log("applovin init started", "APPLOVIN")

        if (!hasError) {
            // A new single-thread executor is made for each call; configureAppLovin shuts it down
            // after starting initialization.
            val initializationExecutor: ExecutorService =
                Executors.newSingleThreadExecutor()
            initializationExecutor.execute {
                configureAppLovin(activity, initializationExecutor, startedAt, onInitComplete)
            }
        } else {
            Logger.warning("applovin is not implemented", "APPLOVIN")
            Firebase.analytics.logEvent("applovin_not_implemented", null)
            onInitComplete?.run()
        }

    }


    /* ADMOST */

    private fun showMediationDebuggerIfDebug(activity: Activity, count: Int) {
        // Example counts: 10 and 20 open the debugger, 15 does not; a count of 0 also passes the
        // modulo test.
        if (AppUtils.isAppDebuggable(activity) && count % 10 == 0) {
            AppLovinSdk.getInstance(activity).showMediationDebugger()
        }
    }

    fun initAdMost(activity: Activity, appId: String, showWarnings: Boolean) {
        if (ConsentManager.getCmpListener() == null) ConsentManager.setCmpListener(cmpListener)

        // Opens the mediation debugger on every tenth count in debuggable builds
        BaseOnboardingActivity.TapCounter.setCountListener { showMediationDebuggerIfDebug(activity, it) }
        val adMostId: String
        val debuggable = AppUtils.isAppDebuggable(activity)
        // Debuggable builds always use the fixed debug id; other builds ask AdsHelper to map appId
        // to the AdMost id.
        adMostId = if (debuggable) {
            /**
             * Admost debug id
             */
            "ADMOST_DEBUG_APP_ID"
        } else {
            AdsHelper.getInstance(activity).getAdMostAppId(appId)
        }

        // run returns its last expression, so the trailing this makes builder the Builder itself.
        // It has HTTPS set and, when showWarnings is true, the UI warnings flag set to debuggable.
        val builder = AdMostConfiguration.Builder(activity, adMostId).run {
            setUseHttps()
            if (showWarnings) showUIWarningsForDebuggableBuild(debuggable)
            this
        }

        // InitListener applies the remote config to this AdsHelper instance once AdMost reports
        // completion.
        val initListener = InitListener(AdsHelper.getInstance(activity))
        Firebase.analytics.logEvent("admost_init_started", null)
        AdMost.getInstance().init(builder.build(), initListener)
    }
}
