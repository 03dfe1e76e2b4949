/*
 * Static accessor for a fixed, fully qualified class-name string; the class cannot be
 * instantiated.
 */
package welcome;

/**
 * Key of WelcomeVM in the view-model factory's key set: the class's full name.
 */
public final class WelcomeVMKeyModule {
  private WelcomeVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.welcome.WelcomeVM";
  }
}
