package com.callenor.translateall.android2023.presentation.ui.survival_skills.words

import base.BaseFragment
import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.isPremium as hostIsPremium

internal fun BaseFragment<*, *>.navigateUp() = navigateBack()

internal fun BaseFragment<*, *>.getLoadingDialog() = loadingDialog()

internal fun HostActivity.isPremium() = hostIsPremium()
