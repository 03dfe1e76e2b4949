package lb;

import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateFragment;

/**
 * The fragment component's injector of TextTranslateFragment.
 */
public interface G_2 {
  void inject(TextTranslateFragment fragment);
}
