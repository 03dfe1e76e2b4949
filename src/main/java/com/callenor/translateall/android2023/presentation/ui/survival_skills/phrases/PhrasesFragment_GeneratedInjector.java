/*
 * One method, inject, takes the PhrasesFragment instance that the fragment component fills with
 * its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases;

/**
 * The fragment component's injector of PhrasesFragment.
 */
public interface PhrasesFragment_GeneratedInjector {
  void inject(PhrasesFragment fragment);
}
