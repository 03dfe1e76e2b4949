/*
 * Returns the lookup key for StoryDetailVM.
 */
package storydetail;

/**
 * Key of StoryDetailVM in the view-model factory's key set: the class's full name.
 */
public final class StoryDetailVMKeyModule {
  private StoryDetailVMKeyModule() {
  }

  /**
   * The compiler does not check this literal, so it must follow any rename or move of the class.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailVM";
  }
}
