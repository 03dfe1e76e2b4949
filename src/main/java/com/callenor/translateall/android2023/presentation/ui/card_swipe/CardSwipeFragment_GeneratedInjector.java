/*
 * A component that implements this fills CardSwipeFragment's injected members when inject is
 * called.
 */
package com.callenor.translateall.android2023.presentation.ui.card_swipe;

/**
 * The fragment component's injector of CardSwipeFragment.
 */
public interface CardSwipeFragment_GeneratedInjector {
  void inject(CardSwipeFragment fragment);
}
