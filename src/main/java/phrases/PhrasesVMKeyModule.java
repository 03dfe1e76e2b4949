package phrases;

/**
 * Key of PhrasesVM in the view-model factory's key set: the class's full name.
 */
public final class PhrasesVMKeyModule {
  private PhrasesVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesVM";
  }
}
