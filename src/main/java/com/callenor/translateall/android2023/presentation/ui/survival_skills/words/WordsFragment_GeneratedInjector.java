/*
 * One method, inject, takes the WordsFragment instance that the fragment component fills with its
 * dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.words;

/**
 * The fragment component's injector of WordsFragment.
 */
public interface WordsFragment_GeneratedInjector {
  void inject(WordsFragment fragment);
}
