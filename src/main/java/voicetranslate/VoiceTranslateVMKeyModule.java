/*
 * A static method hands out one constant, fully qualified class name; the private constructor
 * rules out instances.
 */
package voicetranslate;

/**
 * Key of VoiceTranslateVM in the view-model factory's key set: the class's full name.
 */
public final class VoiceTranslateVMKeyModule {
  private VoiceTranslateVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateVM";
  }
}
