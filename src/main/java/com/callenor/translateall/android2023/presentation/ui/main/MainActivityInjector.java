/*
 * The setters map across names: AppSettings goes to localDataManager and Preferences to
 * sharedPreferencesManager, through MainActivity's property setters, so renaming either property
 * must be matched here.
 */
package com.callenor.translateall.android2023.presentation.ui.main;

import app.language.AppSettings;
import app.misc.Preferences;

/**
 * Sets the injected fields of MainActivity.
 */
public final class MainActivityInjector {
  private MainActivityInjector() {
  }

  public static void injectAppSettings(MainActivity instance, AppSettings value) {
    instance.setLocalDataManager(value);
  }

  public static void injectPreferences(MainActivity instance, Preferences value) {
    instance.setSharedPreferencesManager(value);
  }
}
