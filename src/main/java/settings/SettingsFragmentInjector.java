/*
 * Hands SettingsFragment its AppSettings through a static call, outside the fragment itself.
 */
package settings;

import app.language.AppSettings;
import com.callenor.translateall.android2023.presentation.ui.settings.SettingsFragment;

/**
 * Sets the injected field of SettingsFragment.
 */
public final class SettingsFragmentInjector {
  private SettingsFragmentInjector() {
  }

  /**
   * Sets the field through the fragment's setter, so it must run before the field is used.
   */
  public static void inject(SettingsFragment instance, AppSettings value) {
    instance.setLocalDataManager(value);
  }
}
