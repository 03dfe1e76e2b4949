package eb;

import com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsFragment;

/**
 * The fragment component's injector of WordsFragment.
 */
public interface k_2 {
  void inject(WordsFragment fragment);
}
