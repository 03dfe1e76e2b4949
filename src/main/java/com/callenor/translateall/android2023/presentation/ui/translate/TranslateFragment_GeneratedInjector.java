/*
 * One method, inject, takes the TranslateFragment instance that the fragment component fills with
 * its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.translate;

/**
 * The fragment component's injector of TranslateFragment.
 */
public interface TranslateFragment_GeneratedInjector {
  void inject(TranslateFragment fragment);
}
