/*
 * Returns the lookup key for StoryListVM.
 */
package storylist;

/**
 * Key of StoryListVM in the view-model factory's key set: the class's full name.
 */
public final class StoryListVMKeyModule {
  private StoryListVMKeyModule() {
  }

  /**
   * This unchecked literal must match the class's real full name.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListVM";
  }
}
