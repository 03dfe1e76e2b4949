/*
 * One method, inject, takes the VoiceTranslateFragment instance that the fragment component fills
 * with its dependencies.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice;

/**
 * The fragment component's injector of VoiceTranslateFragment.
 */
public interface VoiceTranslateFragment_GeneratedInjector {
  void inject(VoiceTranslateFragment fragment);
}
