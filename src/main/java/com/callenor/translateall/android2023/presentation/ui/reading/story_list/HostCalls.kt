/*
 * Short names that the story list screen uses for back navigation, the interstitial call and two
 * text views, each forwarding to an existing member.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_list

import app.databinding.FragmentStoryListBinding
import base.BaseFragment
import base.HostActivity

/**
 * Declared on BaseFragment, so any BaseFragment in this module can call goBack.
 */
internal fun BaseFragment<*, *>.goBack() = navigateBack()

/** MainActivity's showInterstitial(action, placement): the interstitial, then the action. */
internal fun HostActivity.showInterstitialAd(nextAction: Runnable, placementName: String) =
    showInterstitial(nextAction, placementName)

// The names the screen reads for the views of its binding.
internal val FragmentStoryListBinding.tvTitle get() = titleView
internal val FragmentStoryListBinding.tvDesc get() = subtitleView
