package Wa;

import com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListFragment;

/**
 * The fragment component's injector of StoryListFragment.
 */
public interface k_2 {
  void inject(StoryListFragment fragment);
}
