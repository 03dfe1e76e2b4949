/*
 * A component that implements this fills MatchingCategoriesFragment's injected members when inject
 * is called.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_categories;

/**
 * The fragment component's injector of MatchingCategoriesFragment.
 */
public interface MatchingCategoriesFragment_GeneratedInjector {
  void inject(MatchingCategoriesFragment fragment);
}
