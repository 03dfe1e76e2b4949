package com.callenor.translateall.android2023.presentation.ui.practice

import android.widget.ImageView
import androidx.core.view.isVisible
import base.HostActivity

/*
 * The practice screens' calls into the host activity. MainActivity declares isPremium, togglePremium,
 * logEvent and showRateDialog (its members win over these once HostActivity names it); the ad forms
 * (showAdThenRun, showInterstitialThen, showInterstitialAd, withInterstitialAd, runPremiumAction) are
 * all its showInterstitial(action, placement): the interstitial, then the action. While HostActivity
 * is a plain FragmentActivity there is no ad and no premium: the action runs at once.
 */

fun HostActivity.runAfterInterstitial(action: () -> Unit, placement: String) {
    action()
}

fun HostActivity.isPremium(): Boolean = false

fun HostActivity.togglePremium() {}

fun HostActivity.logEvent(eventName: String) {}

fun HostActivity.showRateDialog(action: Runnable?) {
    action?.run()
}

fun HostActivity.showAdThenRun(action: () -> Unit, placement: String) = runAfterInterstitial(action, placement)

/** The premium badge shows only to a user who is not premium. */
internal fun PracticeFragment.updatePremiumBadge(view: ImageView) {
    view.isVisible = mainActivity?.isPremium() != true
}
