/*
 * A literal, so renaming or moving MainVM needs this string changed to match.
 */
package com.callenor.translateall.android2023.presentation.ui.main;

/**
 * Key of MainVM in the view-model factory's key set: the class's full name.
 */
public final class MainVMKeyModule {
  private MainVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.main.MainVM";
  }
}
