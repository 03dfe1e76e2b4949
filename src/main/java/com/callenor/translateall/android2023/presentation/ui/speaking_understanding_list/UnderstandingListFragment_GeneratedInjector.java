/*
 * One method, inject, takes the UnderstandingListFragment instance that the fragment component
 * fills with its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list;

/**
 * The fragment component's injector of UnderstandingListFragment.
 */
public interface UnderstandingListFragment_GeneratedInjector {
  void inject(UnderstandingListFragment fragment);
}
