/*
 * Returns the lookup key for SurvivalSkillsBookmarkedVM.
 */
package survivalbookmarked;

/**
 * Key of SurvivalSkillsBookmarkedVM in the view-model factory's key set: the class's full name.
 */
public final class SurvivalSkillsBookmarkedVMKeyModule {
  private SurvivalSkillsBookmarkedVMKeyModule() {
  }

  /**
   * The compiler does not check this literal, so it must follow any rename or package move.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedVM";
  }
}
