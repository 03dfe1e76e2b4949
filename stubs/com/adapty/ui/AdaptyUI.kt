// Stand-in for the Adapty paywall UI: no view configuration can be loaded here, so every request
// ends in the error path and no paywall view is built from the network.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object AdaptyUI {
    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)

    @JvmStatic fun getViewConfiguration(
        paywall: AdaptyPaywall, loadTimeout: TimeInterval, callback: ResultCallback<LocalizedViewConfiguration>
    ) = callback.onResult(AdaptyResult.Error(AdaptyError("no paywall UI here")))

    /**
     * Gives an empty view and ignores its arguments, where Adapty renders the paywall from the
     * configuration and products.
     */
    @JvmStatic fun getPaywallView(
        activity: Activity, viewConfiguration: LocalizedViewConfiguration, products: Any?,
        eventListener: AdaptyUiDefaultEventListener, insets: AdaptyPaywallInsets
    ) = AdaptyPaywallView(activity)
}

class AdaptyPaywallView(context: Context) : FrameLayout(context)

enum class AdaptyPaywallInsets { UNSPECIFIED }
