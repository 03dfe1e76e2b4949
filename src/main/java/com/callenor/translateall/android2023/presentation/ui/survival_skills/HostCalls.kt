/*
 * Short names for the survival-skills screen. activity() and navigateUp() forward to
 * BaseFragment's mainActivity and navigateBack(). showInterstitialThen wraps the action lambda as
 * a Runnable for showInterstitial. The binding properties map the screen's view names onto
 * generically named views.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills

import app.databinding.FragmentSurvivalSkillsBinding
import base.BaseFragment
import base.HostActivity

/**
 * The result is nullable, so callers must handle the case where there is no host activity.
 */
internal fun BaseFragment<*, *>.activity(): HostActivity? = mainActivity

internal fun BaseFragment<*, *>.navigateUp() = navigateBack()

/** MainActivity's showInterstitial(action, placement): the interstitial, then the action. */
internal fun HostActivity.showInterstitialThen(action: () -> Unit, adScreenTag: String) =
    showInterstitial(Runnable(action), adScreenTag)

// The names the screen reads for the views of its binding.
internal val FragmentSurvivalSkillsBinding.tvPhrases get() = firstText
internal val FragmentSurvivalSkillsBinding.tvWords get() = thirdText
internal val FragmentSurvivalSkillsBinding.rvPhrasesCategories get() = firstRecyclerView
internal val FragmentSurvivalSkillsBinding.rvWordsCategories get() = secondRecyclerView
