/*
 * Maps the bookmarked survival-skills screen's names onto BaseFragment and its binding. goBack()
 * forwards to navigateBack(). Each view property returns one of the binding's generically named
 * views, so code that uses tvTitle or rvWords stays independent of those names.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked

import app.databinding.FragmentSurvivalSkillsBookmarkedBinding
import base.BaseFragment

internal fun BaseFragment<*, *>.goBack() = navigateBack()

// The names the screen reads for the views of its binding.
internal val FragmentSurvivalSkillsBookmarkedBinding.tvPhrases get() = secondText
internal val FragmentSurvivalSkillsBookmarkedBinding.tvWords get() = fourthText
internal val FragmentSurvivalSkillsBookmarkedBinding.tvTitle get() = thirdText
/**
 * The numbering of the binding's names does not follow what the views show: the placeholder text
 * is firstText, while the title is thirdText.
 */
internal val FragmentSurvivalSkillsBookmarkedBinding.tvBookmarksPlaceholder get() = firstText
internal val FragmentSurvivalSkillsBookmarkedBinding.ivBack get() = firstImage
internal val FragmentSurvivalSkillsBookmarkedBinding.ivBookmarksPlaceholder get() = secondImage
internal val FragmentSurvivalSkillsBookmarkedBinding.rvPhrases get() = firstRecyclerView
internal val FragmentSurvivalSkillsBookmarkedBinding.rvWords get() = secondRecyclerView
