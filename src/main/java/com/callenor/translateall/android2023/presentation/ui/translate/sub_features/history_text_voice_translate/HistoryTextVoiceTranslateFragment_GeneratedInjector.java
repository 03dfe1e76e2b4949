/*
 * One method, inject, takes the HistoryTextVoiceTranslateFragment instance that the fragment
 * component fills with its dependencies, as declared by this interface.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate;

/**
 * The fragment component's injector of HistoryTextVoiceTranslateFragment.
 */
public interface HistoryTextVoiceTranslateFragment_GeneratedInjector {
  void inject(HistoryTextVoiceTranslateFragment fragment);
}
