/*
 * A static method returns one fixed, fully qualified class name, identical on every call; the
 * private constructor prevents instances.
 */
package understandingbookmarked;

/**
 * Key of UnderstandingBookmarkedVM in the view-model factory's key set: the class's full name.
 */
public final class UnderstandingBookmarkedVMKeyModule {
  private UnderstandingBookmarkedVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedVM";
  }
}
