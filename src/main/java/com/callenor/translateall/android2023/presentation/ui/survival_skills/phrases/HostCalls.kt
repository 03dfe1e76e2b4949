package com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases

import app.databinding.FragmentPhrasesBinding

// The name the screen reads for the title view of its binding.
internal val FragmentPhrasesBinding.tvTitle get() = emptyText
