/*
 * showAd and showInterstitialThen make the same two-argument call under two names, each wrapping
 * the lambda in a Runnable; the three-argument form passes its flag on as isFirstTime.
 */
package com.callenor.translateall.android2023.presentation.ui.game_learning

import android.widget.ImageView
import androidx.core.view.isVisible
import base.BaseFragment
import base.HostActivity
import premium.PremiumManager

/*
 * The game screens' calls into MainActivity in forms it does not declare: each is its
 * showInterstitial(action, placement, isFirstTime), the interstitial and then the action.
 * logEvent, showRateDialog, checkPremiumAfterGame and showPaywall are its own members.
 */

fun HostActivity.showAd(action: () -> Unit, adsKey: String) = showInterstitial(Runnable(action), adsKey)

fun HostActivity.showInterstitialThen(action: () -> Unit, placement: String) =
    showInterstitial(Runnable(action), placement)

fun HostActivity.showInterstitial(action: () -> Unit, tag: String, force: Boolean) =
    showInterstitial(Runnable(action), tag, force)

/** An interstitial with nothing to run after it (the matching categories' swap button). */
fun HostActivity.showInterstitial() = showInterstitial(null, "matching_categories_continue")

/** MainActivity shows no loading screen around its interstitial, so there is none to hide. */
fun HostActivity.hideLoading() {}

/** The premium icon shows only to a user who is not premium. */
fun BaseFragment<*, *>.setupPremiumIcon(icon: ImageView) {
    // PremiumManager is asked once per call, so a later change of premium state shows only when
    // this runs again; requireContext throws if the fragment is not attached.
    icon.isVisible = !PremiumManager.getInstance(requireContext()).isPremium()
}
