package practice;

import app.language.AppSettings;
import com.callenor.translateall.android2023.presentation.ui.practice.PracticeFragment;

/**
 * Sets the injected field of PracticeFragment.
 */
public final class PracticeFragmentInjector {
  private PracticeFragmentInjector() {
  }

  public static void inject(PracticeFragment instance, AppSettings value) {
    instance.setLocalDataManager(value);
  }
}
