package db;

import com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesFragment;

/**
 * The fragment component's injector of PhrasesFragment.
 */
public interface k_2 {
  void inject(PhrasesFragment fragment);
}
