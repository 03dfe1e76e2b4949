package matchingquestions;

/**
 * Key of MatchingQuestionsVM in the view-model factory's key set: the class's full name.
 */
public final class MatchingQuestionsVMKeyModule {
  private MatchingQuestionsVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsVM";
  }
}
