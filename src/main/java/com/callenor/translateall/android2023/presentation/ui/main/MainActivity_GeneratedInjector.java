/*
 * Hilt_MainActivity casts its generated component to this type and calls inject once.
 */
package com.callenor.translateall.android2023.presentation.ui.main;

/**
 * The activity component's injector of MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void inject(MainActivity activity);
}
