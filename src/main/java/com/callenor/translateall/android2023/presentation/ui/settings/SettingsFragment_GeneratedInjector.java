/*
 * One method, inject, takes the SettingsFragment instance that the fragment component fills with
 * its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.settings;

/**
 * The fragment component's injector of SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
  void inject(SettingsFragment fragment);
}
