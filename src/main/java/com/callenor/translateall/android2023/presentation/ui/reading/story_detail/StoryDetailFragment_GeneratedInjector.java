/*
 * A component that implements this fills StoryDetailFragment's injected members when inject is
 * called.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_detail;

/**
 * The fragment component's injector of StoryDetailFragment.
 */
public interface StoryDetailFragment_GeneratedInjector {
  void inject(StoryDetailFragment fragment);
}
