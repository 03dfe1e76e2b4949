package com.callenor.translateall.android2023.presentation.ui.game_learning

import android.widget.ImageView
import androidx.core.view.isVisible
import base.BaseFragment
import base.HostActivity
import premium.PremiumManager

/*
 * The game screens' calls into the host activity.
 *
 * Call forms MainActivity does not declare: each is its showInterstitial(action, placement,
 * isFistTime), the interstitial and then the action.
 */

fun HostActivity.showAd(action: () -> Unit, adsKey: String) = showInterstitial(Runnable(action), adsKey)

fun HostActivity.showInterstitialThen(action: () -> Unit, placement: String) =
    showInterstitial(Runnable(action), placement)

fun HostActivity.showInterstitial(action: () -> Unit, tag: String, force: Boolean) =
    showInterstitial(Runnable(action), tag, force)

/** An interstitial with nothing to run after it (the matching categories' swap button). */
fun HostActivity.showInterstitial() = showInterstitial(null, "matching_categories_continue")

/** The interstitial's stand-in shows no loading screen, so there is none to hide. */
fun HostActivity.hideLoading() {}

/*
 * MainActivity's own members, for as long as HostActivity names a plain FragmentActivity (its
 * members win once it names MainActivity): no ad, no rate dialog and no paywall is shown, and the
 * action runs at once, as MainActivity does when they are off.
 */

fun HostActivity.showInterstitial(action: Runnable?, placement: String, isFistTime: Boolean = false) {
    action?.run()
}

fun HostActivity.logEvent(eventName: String) {}

fun HostActivity.showRateDialog(action: Runnable?) {
    action?.run()
}

fun HostActivity.checkPremiumAfterGame() {}

fun HostActivity.showPaywall(source: String, activity: HostActivity?, action: Runnable?) {
    action?.run()
}

/** The premium icon shows only to a user who is not premium. */
fun BaseFragment<*, *>.setupPremiumIcon(icon: ImageView) {
    icon.isVisible = !PremiumManager.getInstance(requireContext()).isPremium()
}
