package Oa;

import com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesFragment;

/**
 * The fragment component's injector of MatchingCategoriesFragment.
 */
public interface i_2 {
  void inject(MatchingCategoriesFragment fragment);
}
