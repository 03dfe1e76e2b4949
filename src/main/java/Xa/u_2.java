package Xa;

import com.callenor.translateall.android2023.presentation.ui.settings.SettingsFragment;

/**
 * The fragment component's injector of SettingsFragment.
 */
public interface u_2 {
  void inject(SettingsFragment fragment);
}
