package historytranslate;

import app.language.AppSettings;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateFragment;

/**
 * Sets the injected field of HistoryTextVoiceTranslateFragment.
 */
public final class HistoryTextVoiceTranslateFragmentInjector {
  private HistoryTextVoiceTranslateFragmentInjector() {
  }

  public static void inject(HistoryTextVoiceTranslateFragment instance, AppSettings value) {
    instance.setLocalDataManager(value);
  }
}
