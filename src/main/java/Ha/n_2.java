package Ha;

import com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeFragment;

/**
 * The fragment component's injector of CardSwipeFragment.
 */
public interface n_2 {
  void inject(CardSwipeFragment fragment);
}
