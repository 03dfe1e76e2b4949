package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.runAfterInterstitial

internal fun HostActivity.runPremiumAction(onPremiumAction: () -> Unit, productPlacementString: String) =
    runAfterInterstitial(onPremiumAction, productPlacementString)
