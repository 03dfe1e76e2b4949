/*
 * Holds the app's ad and remote-config entry points as process-wide singletons: one shared revenue
 * provider, plus native XL and banner ads that are built lazily and report revenue through that
 * provider. Feature flags are read from ConfigStore by key. The premium-interstitial decision
 * keeps a call counter in a field that lasts as long as the process. Native ads are built once and
 * reused until reset clears them; after that, the next getter builds fresh ones for the calling
 * activity.
 */
package app.misc

import ads.NativeBannerAdLoader.NativeBannerAdBuilder
import ads.NativeXlAdLoader.NativeXlAdBuilder
import adtypes.NativeAdType
import android.app.Activity
import android.content.Context
import callbacks.AdProvider
import config.ConfigStore
import nativebanner.NativeBannerAd
import nativexl.NativeXlAd
import tracking.AdEventTracker
import app.analytics.AdRevenueLogger

object AdManager {
    private var adProvider: AdProvider? = null
    private var nativeXlAd: NativeXlAd? = null
    private var nativeBannerAd: NativeBannerAd? = null
    private var interstitialCount = 0

    /**
     * Builds a new map on every call; several of its keys are the same ones the methods below read
     * through ConfigStore.
     */
    fun getAdConfig() = hashMapOf<String, Any>(
        "ADMOST_APP_ID" to "YOUR_ADMOST_APP_ID",
        "APPLOVIN_APP_OPEN_ID" to "YOUR_APPLOVIN_APP_OPEN_ID",
        "APPLOVIN_INTERS_ZONE_ID" to "YOUR_APPLOVIN_INTERS_ZONE_ID",
        "APPLOVIN_NATIVE_BANNER_ZONE_ID" to "YOUR_APPLOVIN_NATIVE_BANNER_ZONE_ID",
        "APPLOVIN_NATIVE_LARGE_ZONE_ID" to "YOUR_APPLOVIN_NATIVE_LARGE_ZONE_ID",
        "APPLOVIN_INTERS_ENABLED" to true,
        "APPLOVIN_APP_OPEN_ENABLED" to true,
        "APPLOVIN_NATIVE_BANNER_ENABLED" to true,
        "INTERS_FREQUENCY" to 3,
        "case_our_apps_initial" to 2,
        "case_our_apps_interval" to 4,
        "clarity_sdk_key" to "YOUR_CLARITY_PROJECT_ID",
        "notif_days" to 1,
        "notif_enabled" to true,
        "notif_title" to "It's a good day to learn a new language.\uD83E\uDD29",
        "notif_desc" to "Ready to Master a New Language?\uD83C\uDF0E",
        "exit_native_enabled" to true,
        "onboarding_enabled" to true,
        "onboarding_inters_enabled" to true,
        "tutorial_enabled" to true,
        "tutorial_inters_enabled" to true,
        "tutorial_native_enabled" to true,
        "premium_page_enabled" to true,
        "premium_case_app_open_enabled" to true,
        "premium_case_after_inters_enabled" to true,
        "premium_case_after_inters_interval" to 2,
        "premium_case_after_translate_enabled" to true,
        "premium_case_after_game_enabled" to true,
        "static_notif_show_case" to "onboarding",
        "paywall_id_after_s2" to "placement",
        "REWARDED_ENABLED" to true,
        "REWARDED_ID" to "YOUR_REWARDED_AD_UNIT_ID",
        "dialog_tutorial_reading" to true,
        "dialog_tutorial_phrase_words" to true,
        "dialog_tutorial_keyboard_translator" to true
    )

    /**
     * Sends every revenue event to two places: the event tracker, together with a map of amounts
     * to tokens, and the revenue logger.
     */
    private class AdProviderImpl(private val context: Context) : AdProvider {
        override fun onAdRevenue(value: Double, currency: Double) {
            // Rebuilt on each revenue event; the tracker receives the whole map of amounts 1.0,
            // 5.0 and 100.0 with their tokens.
            val eventMap = mapOf(
                1.0 to "YOUR_EVENT_TOKEN_1",
                5.0 to "YOUR_EVENT_TOKEN_2",
                100.0 to "YOUR_EVENT_TOKEN_3"
            )
            AdEventTracker.track(context, value, currency, eventMap)
            AdRevenueLogger.logAdImpression(currency, value)
        }
    }


    fun getAdProvider(context: Context): AdProvider {
        // Built once per process, so the first caller's application context serves every later
        // revenue event.
        if (adProvider == null) adProvider = AdProviderImpl(context.applicationContext)
        return adProvider!!
    }

    fun isKeyboardTranslatorTutorialEnabled(context: Context): Boolean {
        return ConfigStore.getInstance(context).isEnabled("dialog_tutorial_keyboard_translator")
    }
    fun isPhraseWordsTutorialEnabled(context: Context): Boolean {
        return ConfigStore.getInstance(context).isEnabled("dialog_tutorial_phrase_words")
    }
    fun isReadingTutorialEnabled(context: Context): Boolean {
        return ConfigStore.getInstance(context).isEnabled("dialog_tutorial_reading")
    }
    
    /**
     * General form of the named flag checks above, for any config key a caller supplies.
     */
    fun isEnabled(context: Context, enableKey: String):Boolean {
        return ConfigStore.getInstance(context).isEnabled(enableKey)
    }

    fun isPremiumPageEnabled(context: Context): Boolean {
        return ConfigStore.getInstance(context).isEnabled("premium_page_enabled")
    }

    fun isRewardedEnabled(context: Context): Boolean {
        return ConfigStore.getInstance(context).isEnabled("REWARDED_ENABLED")
    }

    /**
     * Built only once, with the activity from the first call; later calls get that same instance
     * even from another activity, until reset runs. The keys pair an enable flag with a zone id.
     */
    fun getNativeXlAd(activity: Activity): NativeXlAd {
        if (nativeXlAd == null) nativeXlAd = NativeXlAdBuilder(activity)
            .setKeys("exit_native_enabled", "APPLOVIN_NATIVE_LARGE_ZONE_ID")
            .setPlacement("main_native_xl")
            .setType(NativeAdType.NATIVE_XL)
            .setAutoLoad(true)
            .setProvider(getAdProvider(activity))
            .build()
        return nativeXlAd!!
    }

    /**
     * Same lifecycle as the XL ad: the first caller's activity builds it, and it is shared until
     * reset.
     */
    fun getNativeBannerAd(activity: Activity): NativeBannerAd {
        if (nativeBannerAd == null) nativeBannerAd = NativeBannerAdBuilder(activity)
            .setKeys("APPLOVIN_NATIVE_BANNER_ENABLED", "APPLOVIN_NATIVE_BANNER_ZONE_ID")
            .setPlacement("main_native_banner")
            .setAutoLoad(true)
            .setProvider(getAdProvider(activity))
            .build()
        return nativeBannerAd!!
    }

    /** The main screen's banner: the native banner ad. */
    fun getBannerAd(activity: Activity): NativeBannerAd = getNativeBannerAd(activity)

    /**
     * Clears only the two native ads; the revenue provider and interstitialCount keep their
     * values.
     */
    fun reset() {
        nativeXlAd = null
        nativeBannerAd = null
    }

    /**
     * Returns true only on the call where interstitialCount equals the configured interval, and
     * the count advances only while the premium page is active. With the interval at 2 and the
     * after-inters flag on, calls return false, false, true, then false from then on. With the
     * flag off, counting stops once the count passes the interval. Either way, the result is true
     * at most once per process.
     */
    fun shouldShowPremiumInterstitial(context: Context): Boolean {
        val configStore = ConfigStore.getInstance(context)
        var adsEnabled = false
        if(isPremiumPageActive(context) && (configStore.isEnabled("premium_case_after_inters_enabled") || interstitialCount <= configStore.getInt("premium_case_after_inters_interval"))){
            if (interstitialCount == configStore.getInt("premium_case_after_inters_interval"))
                adsEnabled = true

            interstitialCount++
        }
        return adsEnabled
    }

    /**
     * The premium page counts as active only when its flag is on and the user is not already
     * premium.
     */
    fun isPremiumPageActive(context: Context): Boolean {
        val configStore = ConfigStore.getInstance(context)
        return configStore.isEnabled("premium_page_enabled") && !configStore.isPremium()
    }
}
