/*
 * A component that implements this fills MatchingQuestionsFragment's injected members when inject
 * is called.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_questions;

/**
 * The fragment component's injector of MatchingQuestionsFragment.
 */
public interface MatchingQuestionsFragment_GeneratedInjector {
  void inject(MatchingQuestionsFragment fragment);
}
