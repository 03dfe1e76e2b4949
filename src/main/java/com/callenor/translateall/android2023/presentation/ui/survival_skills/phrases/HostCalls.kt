package com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases

import app.databinding.ListContentBinding
import base.HostActivity
import com.callenor.translateall.android2023.presentation.ui.practice.isPremium as hostIsPremium

// The name the screen reads for the title view of its binding.
internal val ListContentBinding.tvTitle get() = emptyText

internal fun HostActivity.isPremium() = hostIsPremium()
