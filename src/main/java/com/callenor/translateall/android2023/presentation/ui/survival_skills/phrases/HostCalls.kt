package com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases

import app.databinding.ListContentBinding

// The name the screen reads for the title view of its binding.
internal val ListContentBinding.tvTitle get() = emptyText
