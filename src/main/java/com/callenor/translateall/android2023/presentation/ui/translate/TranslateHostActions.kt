package com.callenor.translateall.android2023.presentation.ui.translate

import base.HostActivity

/*
 * The main activity's actions that the translate screens call on their host. base.HostActivity
 * still names FragmentActivity, as MainActivity does not compile yet; once it names MainActivity,
 * MainActivity's own members of the same names (logEvent, showRateDialog,
 * checkPremiumAfterTranslate) take over, and the ad-gated ones below belong on its
 * showInterstitial(action, placement). Here no ad and no rate dialog exist, so each action runs at
 * once, as MainActivity does when no ad is loaded.
 */

fun HostActivity.logEvent(eventName: String) {}

fun HostActivity.showRateDialog(action: Runnable?) {
    action?.run()
}

fun HostActivity.runWithAd(action: () -> Unit, placement: String) = action()

fun HostActivity.openScreenWithAd(onOpen: () -> Unit, tag: String) = runWithAd(onOpen, tag)

fun HostActivity.check(nextFunction: () -> Unit, analytic: String) = runWithAd(nextFunction, analytic)

fun HostActivity.checkPremiumAfterTranslate() {}

fun HostActivity.refreshLanguages() {}

fun HostActivity.resetSearch() {}

/** The home's premium badge shows only to a user who is not premium; the billing stand-in answers not premium. */
internal fun android.widget.ImageView.bindPremium() {
    visibility = if (premium.PremiumManager.getInstance(context).isPremium()) android.view.View.GONE else android.view.View.VISIBLE
}
