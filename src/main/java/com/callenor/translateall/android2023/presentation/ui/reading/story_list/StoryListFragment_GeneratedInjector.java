/*
 * One method, inject, takes the StoryListFragment instance that the fragment component fills with
 * its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_list;

/**
 * The fragment component's injector of StoryListFragment.
 */
public interface StoryListFragment_GeneratedInjector {
  void inject(StoryListFragment fragment);
}
