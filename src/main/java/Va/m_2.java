package Va;

import com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailFragment;

/**
 * The fragment component's injector of StoryDetailFragment.
 */
public interface m_2 {
  void inject(StoryDetailFragment fragment);
}
