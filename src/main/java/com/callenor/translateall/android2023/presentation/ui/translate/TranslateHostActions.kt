/*
 * Gives HostActivity the call shapes the translate screens use. Three lambda-taking names all wrap
 * their action in a Runnable and pass it to showInterstitial with a placement string.
 * refreshLanguages forwards to resetData, and resetSearch does nothing. An ImageView helper sets
 * the visibility of the premium badge.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import base.HostActivity

/*
 * The translate screens' calls on MainActivity in forms it does not declare (logEvent,
 * showRateDialog, checkPremiumAfterTranslate, refreshAds and showKeyboardAd are its own members).
 * The ad-gated ones are its showInterstitial(action, placement): the interstitial, then the action.
 */

fun HostActivity.runWithAd(action: () -> Unit, placement: String) = showInterstitial(Runnable(action), placement)

fun HostActivity.openScreenWithAd(onOpen: () -> Unit, tag: String) = showInterstitial(Runnable(onOpen), tag)

fun HostActivity.check(nextFunction: () -> Unit, analytic: String) = showInterstitial(Runnable(nextFunction), analytic)

/** The activity's languages are read again: MainActivity's resetData. */
fun HostActivity.refreshLanguages() = resetData()

/** MainActivity keeps no search of its own, so there is none to reset. */
fun HostActivity.resetSearch() {}

/** The home's premium badge shows only to a user who is not premium; the billing stand-in answers not premium. */
internal fun android.widget.ImageView.bindPremium() {
    // PremiumManager is asked on every call, so a change in premium status shows the next time the
    // badge is bound. For premium users the badge becomes GONE, which also frees the space it took
    // in the layout.
    visibility = if (premium.PremiumManager.getInstance(context).isPremium()) android.view.View.GONE else android.view.View.VISIBLE
}
