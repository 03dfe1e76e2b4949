/*
 * A literal string, so renaming or moving CardSwipeVM needs it changed to match.
 */
package cardswipe;

/**
 * Key of CardSwipeVM in the view-model factory's key set: the class's full name.
 */
public final class CardSwipeVMKeyModule {
  private CardSwipeVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeVM";
  }
}
