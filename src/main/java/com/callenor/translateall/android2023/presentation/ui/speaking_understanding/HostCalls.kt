/*
 * Adapts calls for the understanding screen. withInterstitialAd wraps a Kotlin lambda as a
 * Runnable so it can be passed to HostActivity.showInterstitial. The two properties map the
 * screen's view names onto the binding's own properties.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding

import app.databinding.FragmentUnderstandingBinding
import base.HostActivity

/** MainActivity's showInterstitial(action, placement): the interstitial, then the action. */
internal fun HostActivity.withInterstitialAd(action: () -> Unit, placement: String) =
    showInterstitial(Runnable(action), placement)

// The names the screen reads for the views of its binding.
internal val FragmentUnderstandingBinding.ivBookmarks get() = iconTwo
/**
 * Each read goes straight to titleText; nothing is stored.
 */
internal val FragmentUnderstandingBinding.tvTitle get() = titleText
