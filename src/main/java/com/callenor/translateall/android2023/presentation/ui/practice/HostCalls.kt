/*
 * Small forwards that let the practice screens reach MainActivity's ads and premium state.
 */
package com.callenor.translateall.android2023.presentation.ui.practice

import android.widget.ImageView
import androidx.core.view.isVisible
import base.HostActivity

/*
 * The practice screens' ad-gated call form, which MainActivity does not declare: its
 * showInterstitial(action, placement), the interstitial and then the action. isPremium,
 * togglePremium, logEvent and showRateDialog are MainActivity's own members.
 */
fun HostActivity.showAdThenRun(action: () -> Unit, placement: String) = showInterstitial(Runnable(action), placement)

/** The premium badge shows only to a user who is not premium. */
internal fun PracticeFragment.updatePremiumBadge(view: ImageView) {
    // A null mainActivity yields null, and null != true holds, so the badge shows when the host is
    // missing as well as for a user who is not premium.
    view.isVisible = mainActivity?.isPremium() != true
}
