package Pa;

import com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsFragment;

/**
 * The fragment component's injector of MatchingQuestionsFragment.
 */
public interface u_2 {
  void inject(MatchingQuestionsFragment fragment);
}
