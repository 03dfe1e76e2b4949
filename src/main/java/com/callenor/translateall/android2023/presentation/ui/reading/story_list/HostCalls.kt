package com.callenor.translateall.android2023.presentation.ui.reading.story_list

import app.databinding.ImageListBinding
import base.BaseFragment
import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.runAfterInterstitial

internal fun BaseFragment<*, *>.goBack() = navigateBack()

internal fun HostActivity.showInterstitialAd(nextAction: Runnable, placementName: String) =
    runAfterInterstitial({ nextAction.run() }, placementName)

// The names the screen reads for the views of its binding.
internal val ImageListBinding.tvTitle get() = titleView
internal val ImageListBinding.tvDesc get() = subtitleView
