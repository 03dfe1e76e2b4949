/*
 * Returns one fixed, fully qualified class name from a static method; the private constructor
 * blocks instantiation.
 */
package understanding;

/**
 * Key of UnderstandingVM in the view-model factory's key set: the class's full name.
 */
public final class UnderstandingVMKeyModule {
  private UnderstandingVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingVM";
  }
}
