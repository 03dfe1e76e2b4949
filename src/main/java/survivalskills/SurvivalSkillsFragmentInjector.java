/*
 * Sets SurvivalSkillsFragment's Preferences from outside the fragment.
 */
package survivalskills;

import app.misc.Preferences;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsFragment;

/**
 * Sets the injected field of SurvivalSkillsFragment.
 */
public final class SurvivalSkillsFragmentInjector {
  private SurvivalSkillsFragmentInjector() {
  }

  /**
   * Goes through setPreferences, so it must run before the fragment reads them.
   */
  public static void inject(SurvivalSkillsFragment instance, Preferences value) {
    instance.setPreferences(value);
  }
}
