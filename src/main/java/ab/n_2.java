package ab;

import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListFragment;

/**
 * The fragment component's injector of UnderstandingListFragment.
 */
public interface n_2 {
  void inject(UnderstandingListFragment fragment);
}
