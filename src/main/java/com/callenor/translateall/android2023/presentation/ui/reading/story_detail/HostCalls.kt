package com.callenor.translateall.android2023.presentation.ui.reading.story_detail

import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.runAfterInterstitial

internal fun HostActivity.showAdThenRun(action: () -> Unit, placement: String) = runAfterInterstitial(action, placement)
