package com.callenor.translateall.android2023.presentation.ui.speaking_understanding

import app.databinding.RecyclerCardBinding
import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.runAfterInterstitial

internal fun HostActivity.withInterstitialAd(action: () -> Unit, placement: String) =
    runAfterInterstitial(action, placement)

// The names the screen reads for the views of its binding.
internal val RecyclerCardBinding.ivBookmarks get() = iconTwo
internal val RecyclerCardBinding.tvTitle get() = titleText
