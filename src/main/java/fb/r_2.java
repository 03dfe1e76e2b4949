package fb;

import com.callenor.translateall.android2023.presentation.ui.translate.TranslateFragment;

/**
 * The fragment component's injector of TranslateFragment.
 */
public interface r_2 {
  void inject(TranslateFragment fragment);
}
