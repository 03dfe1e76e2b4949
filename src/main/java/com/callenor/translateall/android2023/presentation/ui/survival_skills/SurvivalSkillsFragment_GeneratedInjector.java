/*
 * One method, inject, takes the SurvivalSkillsFragment instance that the fragment component fills
 * with its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills;

/**
 * The fragment component's injector of SurvivalSkillsFragment.
 */
public interface SurvivalSkillsFragment_GeneratedInjector {
  void inject(SurvivalSkillsFragment fragment);
}
