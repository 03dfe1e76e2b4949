package historytranslate;

/**
 * Key of HistoryTextVoiceTranslateVM in the view-model factory's key set: the class's full name.
 */
public final class HistoryTextVoiceTranslateVMKeyModule {
  private HistoryTextVoiceTranslateVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateVM";
  }
}
