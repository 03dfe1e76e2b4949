package com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked

import app.databinding.RecyclerTextBinding
import base.BaseFragment

internal fun BaseFragment<*, *>.goBack() = navigateBack()

// The names the screen reads for the views of its binding.
internal val RecyclerTextBinding.tvPhrases get() = secondText
internal val RecyclerTextBinding.tvWords get() = fourthText
internal val RecyclerTextBinding.tvTitle get() = thirdText
internal val RecyclerTextBinding.tvBookmarksPlaceholder get() = firstText
internal val RecyclerTextBinding.ivBack get() = firstImage
internal val RecyclerTextBinding.ivBookmarksPlaceholder get() = secondImage
internal val RecyclerTextBinding.rvPhrases get() = firstRecyclerView
internal val RecyclerTextBinding.rvWords get() = secondRecyclerView
