/*
 * Sets SurvivalSkillsBookmarkedFragment's AppSettings from outside the fragment.
 */
package survivalbookmarked;

import app.language.AppSettings;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedFragment;

/**
 * Sets the injected field of SurvivalSkillsBookmarkedFragment.
 */
public final class SurvivalSkillsBookmarkedFragmentInjector {
  private SurvivalSkillsBookmarkedFragmentInjector() {
  }

  /**
   * Goes through setAppSettings, so it must run before the fragment reads the settings.
   */
  public static void inject(SurvivalSkillsBookmarkedFragment instance, AppSettings value) {
    instance.setAppSettings(value);
  }
}
