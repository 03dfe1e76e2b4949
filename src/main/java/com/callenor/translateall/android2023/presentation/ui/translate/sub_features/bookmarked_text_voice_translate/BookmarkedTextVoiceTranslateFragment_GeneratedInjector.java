/*
 * One method, inject, takes the BookmarkedTextVoiceTranslateFragment instance that the fragment
 * component fills with its dependencies, as declared by this interface.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate;

/**
 * The fragment component's injector of BookmarkedTextVoiceTranslateFragment.
 */
public interface BookmarkedTextVoiceTranslateFragment_GeneratedInjector {
  void inject(BookmarkedTextVoiceTranslateFragment fragment);
}
