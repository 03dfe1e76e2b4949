package com.callenor.translateall.android2023.presentation.ui.survival_skills

import app.databinding.ImageRecyclerBinding
import base.BaseFragment
import base.HostActivity

internal fun BaseFragment<*, *>.activity(): HostActivity? = mainActivity

internal fun BaseFragment<*, *>.navigateUp() = navigateBack()

/** MainActivity's showInterstitial(action, placement): the interstitial, then the action. */
internal fun HostActivity.showInterstitialThen(action: () -> Unit, adScreenTag: String) =
    showInterstitial(Runnable(action), adScreenTag)

// The names the screen reads for the views of its binding.
internal val ImageRecyclerBinding.tvPhrases get() = firstText
internal val ImageRecyclerBinding.tvWords get() = thirdText
internal val ImageRecyclerBinding.rvPhrasesCategories get() = firstRecyclerView
internal val ImageRecyclerBinding.rvWordsCategories get() = secondRecyclerView
