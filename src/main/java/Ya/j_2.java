package Ya;

import com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingFragment;

/**
 * The fragment component's injector of UnderstandingFragment.
 */
public interface j_2 {
  void inject(UnderstandingFragment fragment);
}
