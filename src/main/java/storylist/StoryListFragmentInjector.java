/*
 * Sets StoryListFragment's Preferences from outside the fragment.
 */
package storylist;

import app.misc.Preferences;
import com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListFragment;

/**
 * Sets the injected field of StoryListFragment.
 */
public final class StoryListFragmentInjector {
  private StoryListFragmentInjector() {
  }

  /**
   * Goes through setPreferences, so call it before the fragment uses them.
   */
  public static void inject(StoryListFragment instance, Preferences value) {
    instance.setPreferences(value);
  }
}
