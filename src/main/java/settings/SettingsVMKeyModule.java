/*
 * Returns the string the factory uses to find SettingsVM.
 */
package settings;

/**
 * Key of SettingsVM in the view-model factory's key set: the class's full name.
 */
public final class SettingsVMKeyModule {
  private SettingsVMKeyModule() {
  }

  /**
   * The compiler does not check this literal, so it must change whenever the class is renamed or
   * moved.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.settings.SettingsVM";
  }
}
