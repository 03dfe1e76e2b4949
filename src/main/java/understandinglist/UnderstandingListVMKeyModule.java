/*
 * Supplies a constant, fully qualified class name through a static method; no instance can exist
 * because the constructor is private.
 */
package understandinglist;

/**
 * Key of UnderstandingListVM in the view-model factory's key set: the class's full name.
 */
public final class UnderstandingListVMKeyModule {
  private UnderstandingListVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListVM";
  }
}
