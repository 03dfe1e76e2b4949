/*
 * One method, inject, takes the TextTranslateFragment instance that the fragment component fills
 * with its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text;

/**
 * The fragment component's injector of TextTranslateFragment.
 */
public interface TextTranslateFragment_GeneratedInjector {
  void inject(TextTranslateFragment fragment);
}
