package mb;

import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateFragment;

/**
 * The fragment component's injector of VoiceTranslateFragment.
 */
public interface H_2 {
  void inject(VoiceTranslateFragment fragment);
}
