/*
 * Returns a constant, fully qualified class-name string; the private constructor keeps the class
 * from being instantiated.
 */
package words;

/**
 * Key of WordsVM in the view-model factory's key set: the class's full name.
 */
public final class WordsVMKeyModule {
  private WordsVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsVM";
  }
}
