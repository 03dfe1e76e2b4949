package ib;

import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateFragment;

/**
 * The fragment component's injector of BookmarkedTextVoiceTranslateFragment.
 */
public interface i_2 {
  void inject(BookmarkedTextVoiceTranslateFragment fragment);
}
