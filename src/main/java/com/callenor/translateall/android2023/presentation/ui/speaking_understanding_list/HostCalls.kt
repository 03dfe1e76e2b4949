package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

import base.HostActivity

/** MainActivity's showInterstitial(action, placement): the interstitial, then the action. */
internal fun HostActivity.runPremiumAction(onPremiumAction: () -> Unit, productPlacementString: String) =
    showInterstitial(Runnable(onPremiumAction), productPlacementString)
