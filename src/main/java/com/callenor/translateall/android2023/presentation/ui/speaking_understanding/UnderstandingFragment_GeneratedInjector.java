/*
 * One method, inject, takes the UnderstandingFragment instance that the fragment component fills
 * with its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding;

/**
 * The fragment component's injector of UnderstandingFragment.
 */
public interface UnderstandingFragment_GeneratedInjector {
  void inject(UnderstandingFragment fragment);
}
