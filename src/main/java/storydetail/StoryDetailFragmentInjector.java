/*
 * Sets StoryDetailFragment's AppSettings from outside the fragment.
 */
package storydetail;

import app.language.AppSettings;
import com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailFragment;

/**
 * Sets the injected field of StoryDetailFragment.
 */
public final class StoryDetailFragmentInjector {
  private StoryDetailFragmentInjector() {
  }

  /**
   * Goes through setLocalDataManager, so it must run before the fragment reads that field.
   */
  public static void inject(StoryDetailFragment instance, AppSettings value) {
    instance.setLocalDataManager(value);
  }
}
