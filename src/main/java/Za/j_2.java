package Za;

import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedFragment;

/**
 * The fragment component's injector of UnderstandingBookmarkedFragment.
 */
public interface j_2 {
  void inject(UnderstandingBookmarkedFragment fragment);
}
