package com.callenor.translateall.android2023.presentation.ui.speaking_understanding

import app.databinding.RecyclerCardBinding
import base.HostActivity

/** MainActivity's showInterstitial(action, placement): the interstitial, then the action. */
internal fun HostActivity.withInterstitialAd(action: () -> Unit, placement: String) =
    showInterstitial(Runnable(action), placement)

// The names the screen reads for the views of its binding.
internal val RecyclerCardBinding.ivBookmarks get() = iconTwo
internal val RecyclerCardBinding.tvTitle get() = titleText
