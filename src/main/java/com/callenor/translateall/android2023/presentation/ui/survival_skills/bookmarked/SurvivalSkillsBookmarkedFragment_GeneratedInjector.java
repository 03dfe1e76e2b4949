/*
 * One method, inject, takes the SurvivalSkillsBookmarkedFragment instance that the fragment
 * component fills with its dependencies, as declared.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked;

/**
 * The fragment component's injector of SurvivalSkillsBookmarkedFragment.
 */
public interface SurvivalSkillsBookmarkedFragment_GeneratedInjector {
  void inject(SurvivalSkillsBookmarkedFragment fragment);
}
