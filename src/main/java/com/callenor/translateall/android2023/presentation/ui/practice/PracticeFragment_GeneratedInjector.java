/*
 * A component that implements this fills PracticeFragment's injected members on inject.
 */
package com.callenor.translateall.android2023.presentation.ui.practice;

/**
 * The fragment component's injector of PracticeFragment.
 */
public interface PracticeFragment_GeneratedInjector {
  void inject(PracticeFragment fragment);
}
