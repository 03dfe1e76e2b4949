package cb;

import com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedFragment;

/**
 * The fragment component's injector of SurvivalSkillsBookmarkedFragment.
 */
public interface t {
  void inject(SurvivalSkillsBookmarkedFragment fragment);
}
