/*
 * Shows a paywall screen built with AdaptyUI over an activity and logs analytics for loading and
 * purchase events. presentPaywall checks a remote-config placement id and a free-user flag, then
 * either shows a cached view configuration or fetches the paywall and its view configuration
 * through two chained async callbacks, caching the pair by placement id. showPaywall adds a
 * full-screen view to the decor view, registers a back handler and hides the navigation bar;
 * dismiss removes the view, restores the saved window state and runs the stored callback. The
 * current view, the showing flag, the paywall name and the dismissal callback live in this
 * singleton and are shared by every caller, so each new call replaces the previous name and
 * callback. initialize must have run before any callback that reads configHelper; presentPaywall
 * calls it lazily when needed.
 */
package app.paywall

import app.analytics.AppUtils
import app.analytics.Logger
import app.config.AppConfigHelper
import app.core.AnalyticsHost
import app.keyboard.ext.Analytics
import app.res.PurchaseErrorMessages
import app.ui.PaywallSheet
import app.util.MapUtils
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.TimeInterval
import com.adapty.utils.seconds

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

/**
 * The object also serves as the UI event listener passed to AdaptyUI.getPaywallView, so the
 * purchase and restore overrides below receive events from the view it shows.
 */
object PaywallManager : AdaptyUiDefaultEventListener() {
    private const val TAG = "ACME_PAYWALL"

    /**
     * Held weakly so the singleton does not keep a destroyed activity alive; applyImmersiveMode
     * sets it and restoreWindow reads it.
     */
    private var activityRef = WeakReference<AppCompatActivity?>(null)

    private lateinit var configHelper: AppConfigHelper


    private lateinit var appContext: Context

    /**
     * Overwritten by every presentPaywall call, including showPaywallForKey, which sets it to
     * null. dismiss never clears it, so each later dismiss runs it again.
     */
    private var onDismissed: Runnable? = null
    private var paywallName: String? = null
    /**
     * Set before the view is created and cleared only in dismiss; while true, showPaywall returns
     * without adding a second view.
     */
    private var isShowing = false
    private var currentView: AdaptyPaywallView? = null

    private var savedWindowFlags = 0
    /**
     * Holds the systemBarsBehavior value, not legacy visibility flags.
     */
    private var savedUiVisibility = 0

    /**
     * Keyed by the placement id read from remote config, not by the remote-config key itself.
     * Entries are only added or replaced, so they outlive the activity that loaded them.
     */
    private val viewConfigs: HashMap<String, Pair<AdaptyPaywall, AdaptyUI.LocalizedViewConfiguration>> = HashMap()
    /**
     * Recomputed on each showPaywall; false when no bottom navigation inset was present.
     */
    private var shouldRestoreInsets = true

    /**
     * A new handler is added on each showPaywall with the activity as lifecycle owner, so it goes
     * away with that activity.
     */
    class BackPressHandler(private val activity: AppCompatActivity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentView != null && currentView?.visibility == View.VISIBLE) {
                dismiss(currentView)
                return
            }

            // Disabling first stops the re-dispatch below from calling this same handler again, so
            // the next callback or the default back behaviour handles the press.
            this.isEnabled = false

            activity.onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Dismiss the given paywall view. If the view is not attached to a ViewGroup
     * nothing happens; otherwise it is removed from its parent, window insets/flags
     * are restored and the cached `onDismissed` callback is invoked if present.
     */
    private fun dismiss(view: AdaptyPaywallView?) {
        // A null view skips removal and still restores the window and runs the callback, which
        // dismissLoading relies on. A non-null view with no ViewGroup parent returns without doing
        // either.
        view?.let {
            val parent = it.parent ?: return
            if (parent is android.view.ViewGroup) parent.removeView(it)
            else return
        }

        restoreWindow()
        currentView = null

        isShowing = false

        // Runs on every dismissal that gets this far, including after a successful purchase and on
        // the disabled and subscribed paths in presentPaywall.
        onDismissed?.run()
    }


    /**
     * Show the paywall view for the given key if a config/product is available.
     * The view will be added to the activity's decor view and immersive mode will be applied.
     */
    private fun showPaywall(
        activity: AppCompatActivity,
        paywallKey: String
    ) {
        // paywallKey is a placement id here; if nothing is cached for it, the method returns
        // without showing anything.
        val viewConfig = viewConfigs[paywallKey] ?: return

        if (isShowing) return

        isShowing = true

        val adaptyPaywall = viewConfig.first
        val adaptyViewConfig = viewConfig.second

        Logger.debug("displaying $paywallKey:$paywallName", TAG)

        Analytics.from(AnalyticsHost.instance).logEvent("paywall_page_seen", null)

        // Adding to the decor view's root with MATCH_PARENT covers the whole window, above the
        // activity's own content.
        val view = activity.window.decorView.rootView as ViewGroup

        activity.onBackPressedDispatcher.addCallback(
            activity,
            BackPressHandler(activity)
        )

        // No product list is passed in, and this object is passed as the event listener.
        val paywallView = AdaptyUI.getPaywallView(
            activity,
            adaptyViewConfig,
            null,
            this,
            AdaptyPaywallInsets.UNSPECIFIED
        )

        paywallView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.addView(paywallView)

        // Runs after the view is attached; it also records the activity that restoreWindow will
        // later reset.
        applyImmersiveMode(activity)

        currentView = paywallView
    }

    /**
     * Apply immersive mode (hide system bars) while the paywall is visible.
     * Caches current flags so they can be restored later.
     */
    private fun applyImmersiveMode(activity: AppCompatActivity) {
        val originalInsets =
            ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())

        // Example: a 48-pixel bottom navigation inset gives true, so restoreWindow shows the
        // system bars again; a zero inset, or no root insets at all, gives false.
        shouldRestoreInsets = originalInsets != null && originalInsets.bottom > 0

        val windowInsetsControllerCompat =
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)

        // Both values are captured before any change below so that restoreWindow can put them
        // back.
        savedWindowFlags = activity.window.attributes.flags
        savedUiVisibility = windowInsetsControllerCompat.systemBarsBehavior

        activityRef = WeakReference(activity)

        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.statusBars())
        // Passing the flag as both value and mask sets only this bit and leaves the other flags
        // unchanged.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // While the bars are hidden, a swipe reveals them only for a short time.
        windowInsetsControllerCompat.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Load paywall product and view configuration from the backend (Adapty).
     * If `shouldShow` is true and a sheet is provided, show paywall when loaded.
     */
    private fun loadPaywall(
        activity: AppCompatActivity,
        paywallKey: String,
        shouldShow: Boolean,
        fetchPolicy: TimeInterval = 5.seconds,
        sheet: PaywallSheet? = null
    ) {
        // The remote value is in seconds. Zero or a negative value falls back to fetchPolicy,
        // which defaults to 5 seconds; 8 gives 8 seconds. The result is used only for
        // getViewConfiguration.
        val loadDuration = configHelper.getInt("paywall_load_timeout")
        val fetchTimeout = if (loadDuration <= 0) fetchPolicy else TimeInterval.seconds(loadDuration)

        Logger.debug("loading $paywallKey:$paywallName", TAG)

        // A single start time is used for every time_past value, so the view-configuration events
        // report the total time since loading began.
        val beginFetchPaywall = System.currentTimeMillis()

        // The loading sheet is added only when the paywall is to be shown. Dismissing it calls
        // dismissLoading, which restores the window and runs the stored callback.
        if (sheet != null && shouldShow) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            sheet.setOnDismiss {
                dismissLoading()
            }
            transaction.add(sheet, sheet.getTag())
            transaction.commitAllowingStateLoss()
        }

        Analytics.from(AnalyticsHost.instance).logEvent("get_paywall_request", null)

        // The locale is the bare language code, for example "en" for an English default locale.
        Adapty.getPaywall(
            placementId = paywallKey,
            locale = Locale.getDefault().language
        ) {
            handlePaywallResult(
                beginFetchPaywall,
                fetchTimeout,
                sheet,
                paywallKey,
                shouldShow,
                activity,
                it
            )
        }
    }

    /**
     * Called when a sheet load fails or is dismissed to clean up any stale UI.
     */
    private fun dismissLoading() {
        // Passes null so dismiss skips view removal but still restores the window, clears the
        // showing state and runs onDismissed.
        dismiss(null)
    }

    /**
     * Handle results returned from Adapty.getPaywall(). On success, proceed to
     * fetch the view configuration; on error, dismiss loading UI.
     */
    private fun handlePaywallResult(
        beginFetchPaywall: Long,
        fetchTimeout: TimeInterval,
        sheet: PaywallSheet?,
        paywallKey: String,
        shouldShow: Boolean,
        activity: AppCompatActivity,
        result: AdaptyResult<AdaptyPaywall>
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                val paywall = result.value

                Analytics.from(AnalyticsHost.instance).logEvent(
                    "get_paywall_success",
                    MapUtils.paramsOf(
                        "time_past" to (System.currentTimeMillis() - beginFetchPaywall)
                    )
                )

                // Second stage: the view configuration is requested only after the paywall itself
                // has loaded.
                AdaptyUI.getViewConfiguration(paywall, fetchTimeout) {
                    handleViewConfigResult(
                        beginFetchPaywall,
                        paywallKey,
                        paywall,
                        shouldShow,
                        sheet,
                        activity,
                        it
                    )
                }
            }

            is AdaptyResult.Error -> {
                // The sheet is closed first, then dismissLoading runs the caller's dismissal
                // callback.
                sheet?.dismissAllowingStateLoss()
                Analytics.from(AnalyticsHost.instance).logEvent(
                    "get_paywall_error",
                    MapUtils.paramsOf(
                        "time_past" to (System.currentTimeMillis() - beginFetchPaywall)
                    )
                )

                Logger.verbose("getPaywall error:" + result.error, TAG)
                dismissLoading()
            }
        }
    }

    /**
     * Handle view configuration load result. If successful, cache it and
     * optionally show the paywall. On error, dismiss loading UI.
     */
    private fun handleViewConfigResult(
        beginFetchPaywall: Long,
        paywallKey: String,
        paywall: AdaptyPaywall,
        shouldShow: Boolean,
        sheet: PaywallSheet?,
        activity: AppCompatActivity,
        result: AdaptyResult<AdaptyUI.LocalizedViewConfiguration>
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                Analytics.from(AnalyticsHost.instance).logEvent(
                    "get_view_configuration_success",
                    MapUtils.paramsOf(
                        "time_past" to (System.currentTimeMillis() - beginFetchPaywall)
                    )
                )

                val viewConfig = result.value

                // Cached even when shouldShow is false, which is how preloading lets a later
                // presentPaywall show the paywall at once.
                viewConfigs[paywallKey] = Pair(paywall, viewConfig)

                Logger.debug("loaded $paywallKey:$paywallName", TAG)

                // Shown only while the loading sheet is still visible. If the user closed the
                // sheet during loading, or no sheet was given, the configuration is cached but not
                // shown.
                if (shouldShow && sheet != null && sheet.isVisible) {
                    // Close the loading sheet before showing the paywall
                    sheet.close()
                    showPaywall(activity, paywallKey)
                }
            }

            is AdaptyResult.Error -> {
                sheet?.dismissAllowingStateLoss()
                val error = result.error

                Analytics.from(AnalyticsHost.instance).logEvent(
                    "get_view_configuration_error",
                    MapUtils.paramsOf(
                        "time_past" to (System.currentTimeMillis() - beginFetchPaywall)
                    )
                )

                Logger.verbose("getViewConfiguration error:$error", TAG)

                dismissLoading()
            }
        }
    }

    /**
     * Entry point to present a paywall. Ensures the helper/remote config is available,
     * then either shows the cached paywall or loads it.
     */
    private fun presentPaywall(
        activity: AppCompatActivity,
        paywallKey: String,
        paywallName: String,
        shouldShow: Boolean,
        onDismissed: Runnable?,
        sheet: PaywallSheet? = null
    ) {
        // Lazy initialization covers callers that never called initialize.
        if (!PaywallManager::configHelper.isInitialized) initialize(activity.application)

        // Set before the checks below, so on the disabled and subscribed paths
        // dismiss(currentView) runs this new callback at once, even when no view is showing.
        this.paywallName = paywallName
        this.onDismissed = onDismissed

        // The remote-config key maps to a placement id; an empty value means this paywall is
        // turned off.
        val paywallIDKey = configHelper.getString(paywallKey)
        if (paywallIDKey.isEmpty()) {
            dismiss(currentView)
            Logger.debug("paywall not enabled:$paywallName", TAG)
            return
        }
        if (!configHelper.isFreeUser()) {
            dismiss(currentView)
            Logger.debug("already subscribed:$paywallName", TAG)
            return
        }

        // A cache hit shows the paywall directly with no loading sheet; a miss starts the
        // two-stage load.
        val paywallEntry = viewConfigs[paywallIDKey]
        if (paywallEntry != null) {
            if (shouldShow) {
                showPaywall(activity, paywallIDKey)
            }
        } else {
            loadPaywall(activity, paywallIDKey, shouldShow, sheet = sheet)
        }
    }

    /**
     * Restore window flags and insets that were changed when paywall was shown.
     */
    private fun restoreWindow() {
        // Does nothing if the activity has been collected or no paywall was ever shown.
        val activity = activityRef.get()
        if (activity != null) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // The saved flags are assigned directly to the window attributes after the added bit
            // is cleared.
            activity.window.attributes.flags = savedWindowFlags

            val windowInsetsControllerCompat =
                WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            windowInsetsControllerCompat.systemBarsBehavior = savedUiVisibility

            // The system bars are shown again only when a bottom navigation inset existed before
            // the paywall appeared.
            if (shouldRestoreInsets) windowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars())
        }
    }


    /**
     * Initialize the manager with an Application context: set up remote config
     * helper and activate Adapty with the configured API key when available.
     */
    fun initialize(context: Application) {
        // configHelper is set before the key check, so gating in presentPaywall works even when
        // Adapty is never activated.
        configHelper = AppConfigHelper.getInstance(context)
        appContext = context.applicationContext

        val adaptyKey = configHelper.getString("adapty_apikey")

        if (adaptyKey.isEmpty()) {
            Logger.debug("Adapty API KEY havent been set:adapty_apikey", TAG)

            return
        }

        Adapty.activate(
            appContext,
            AdaptyConfig.Builder(adaptyKey).build()
        )

        // Verbose SDK logging only for debuggable builds
        if (AppUtils.isAppDebuggable(appContext)) {
            Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        }
    }

    /**
     * Preload the paywall for a remote-config key without showing it.
     */
    fun showPaywallForKey(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
    ) {
        // With shouldShow false, a cache miss only loads the paywall. The name becomes "", so
        // later analytics events are prefixed with a bare underscore. A disabled key or a
        // subscribed user still dismisses any paywall on screen.
        presentPaywall(
            activity,
            remoteConfigPaywallIDKey,
            "",
            shouldShow = false,
            onDismissed = null,
        )
    }

    /**
     * Called when Adapty fails to load products. Log analytics and return result.
     */
    override fun onLoadingProductsFailure(
        error: AdaptyError,
        context: Context,
    ): Boolean {
        // The event name is prefixed with the current paywall name, for example
        // "onboarding_onLoadingProductsFailure". The method returns the base class's decision.
        Analytics.from(AnalyticsHost.instance).logEvent(
            "${paywallName}_onLoadingProductsFailure", MapUtils.paramsOf(
                "error" to error.message
            )
        )

        Logger.debug("onLoadingProductsFailure", TAG)

        return super.onLoadingProductsFailure(error, context)
    }

    /**
     * Called when a purchase fails. Log details and analytics.
     */
    override fun onPurchaseFailure(
        error: AdaptyError,
        product: AdaptyPaywallProduct, context: Context,
    ) {
        Logger.debug("onPurchaseFailure", TAG)

        Analytics.from(AnalyticsHost.instance).logEvent(
            "${paywallName}_purchase_failed", MapUtils.paramsOf(
                "error" to error.message
            )
        )
    }

    /**
     * Called when purchase finishes (success/pending/canceled). Update local state
     * and trigger receiver to track purchase.
     */
    override fun onPurchaseFinished(
        purchaseResult: AdaptyPurchaseResult,
        product: AdaptyPaywallProduct, context: Context,
    ) {
        Logger.debug("onPurchaseFinished", TAG)

        when (purchaseResult) {
            AdaptyPurchaseResult.Pending -> {
                Logger.verbose("Pending, " + product.localizedTitle, TAG)

                Analytics.from(AnalyticsHost.instance).logEvent(
                    "${paywallName}_purchase_pending", MapUtils.paramsOf(
                        "product" to product.localizedTitle
                    )
                )
            }

            is AdaptyPurchaseResult.Success -> {
                Logger.verbose("onPurchaseSuccess", TAG)

                Analytics.from(AnalyticsHost.instance).logEvent(
                    "${paywallName}_purchase_success", MapUtils.paramsOf(
                        "product" to product.localizedTitle
                    )
                )

                // Cleared before dismissing, so later presentPaywall calls stop at the free-user
                // check.
                configHelper.setFreeUser(false)

                // Removes the view and runs the stored dismissal callback.
                dismiss(currentView)

                PurchaseReceiver.trackPurchase(
                    context,
                    purchaseResult,
                    product,
                    paywallName
                )
            }

            AdaptyPurchaseResult.UserCanceled -> {
                Logger.verbose("UserCanceled, " + product.localizedTitle, TAG)

                Analytics.from(AnalyticsHost.instance).logEvent(
                    "${paywallName}_purchase_cancel", MapUtils.paramsOf(
                        "product" to product.localizedTitle
                    )
                )
            }
        }
    }

    /**
     * Called when purchase starts. Log analytics.
     */
    override fun onPurchaseStarted(
        product: AdaptyPaywallProduct, context: Context,
    ) {
        // The base implementation runs before logging.
        super.onPurchaseStarted(product, context)

        Logger.debug("onPurchaseStarted", TAG)

        Analytics.from(AnalyticsHost.instance).logEvent(
            "${paywallName}_purchase_started", MapUtils.paramsOf(
                "product" to product.localizedTitle
            )
        )
    }

    /**
     * Called when restore fails. Show a simple toast.
     */
    override fun onRestoreFailure(
        error: AdaptyError,
        context: Context
    ) {
        super.onRestoreFailure(error, context)
        Logger.verbose("onRestoreFailure error:" + error, TAG)
        // The message shown comes from PurchaseErrorMessages; the error itself goes only to the
        // log.
        Toast.makeText(context, PurchaseErrorMessages.restoreFailed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when restore succeeds. Update local flags.
     */
    override fun onRestoreSuccess(
        profile: AdaptyProfile,
        context: Context
    ) {
        super.onRestoreSuccess(profile, context)
        // The profile is not inspected; any successful restore marks the user as not free.
        configHelper.setFreeUser(false)
    }

    /**
     * Public API to launch a paywall by remote config id. Mirrors presentPaywall.
     */
    fun show(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
        tag: String,
        shouldShow: Boolean = true,
        onClose: Runnable?,
        workProcessor: PaywallSheet? = null,
    ) {
        // tag becomes the paywall name used in analytics event prefixes; workProcessor is the
        // loading sheet. Without it, a first show on an uncached paywall loads and caches it but
        // does not display it.
        presentPaywall(activity, remoteConfigPaywallIDKey, tag, shouldShow, onClose, workProcessor)
    }
}
