package kb;

import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateFragment;

/**
 * The fragment component's injector of HistoryTextVoiceTranslateFragment.
 */
public interface j_2 {
  void inject(HistoryTextVoiceTranslateFragment fragment);
}
