/*
 * Returns the lookup key for SurvivalSkillsVM.
 */
package survivalskills;

/**
 * Key of SurvivalSkillsVM in the view-model factory's key set: the class's full name.
 */
public final class SurvivalSkillsVMKeyModule {
  private SurvivalSkillsVMKeyModule() {
  }

  /**
   * The compiler does not check this literal, so it must follow any rename or move.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsVM";
  }
}
