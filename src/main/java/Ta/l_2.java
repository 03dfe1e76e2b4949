package Ta;

import com.callenor.translateall.android2023.presentation.ui.practice.PracticeFragment;

/**
 * The fragment component's injector of PracticeFragment.
 */
public interface l_2 {
  void inject(PracticeFragment fragment);
}
