package bb;

import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsFragment;

/**
 * The fragment component's injector of SurvivalSkillsFragment.
 */
public interface p_2 {
  void inject(SurvivalSkillsFragment fragment);
}
