package com.callenor.translateall.android2023.presentation.ui.survival_skills

import app.databinding.ImageRecyclerBinding
import base.BaseFragment
import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.runAfterInterstitial
import com.callenor.translateall.android2023.presentation.ui.practice.isPremium as hostIsPremium
import com.callenor.translateall.android2023.presentation.ui.practice.togglePremium as hostTogglePremium

internal fun BaseFragment<*, *>.activity(): HostActivity? = mainActivity

internal fun BaseFragment<*, *>.navigateUp() = navigateBack()

internal fun HostActivity.showInterstitialThen(action: () -> Unit, adScreenTag: String) =
    runAfterInterstitial(action, adScreenTag)

// The names the screen reads for the views of its binding.
internal val ImageRecyclerBinding.tvPhrases get() = firstText
internal val ImageRecyclerBinding.tvWords get() = thirdText
internal val ImageRecyclerBinding.rvPhrasesCategories get() = firstRecyclerView
internal val ImageRecyclerBinding.rvWordsCategories get() = secondRecyclerView

internal fun HostActivity.isPremium() = hostIsPremium()
internal fun HostActivity.togglePremium() = hostTogglePremium()
