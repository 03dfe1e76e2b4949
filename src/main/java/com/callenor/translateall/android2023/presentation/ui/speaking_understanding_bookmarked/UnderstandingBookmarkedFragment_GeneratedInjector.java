/*
 * One method, inject, takes the UnderstandingBookmarkedFragment instance that the fragment
 * component fills with its dependencies, as declared here.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked;

/**
 * The fragment component's injector of UnderstandingBookmarkedFragment.
 */
public interface UnderstandingBookmarkedFragment_GeneratedInjector {
  void inject(UnderstandingBookmarkedFragment fragment);
}
