package matchingcategories;

/**
 * Key of MatchingCategoriesVM in the view-model factory's key set: the class's full name.
 */
public final class MatchingCategoriesVMKeyModule {
  private MatchingCategoriesVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesVM";
  }
}
