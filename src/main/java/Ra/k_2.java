package Ra;

import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesFragment;

/**
 * The fragment component's injector of PianoTalesFragment.
 */
public interface k_2 {
  void inject(PianoTalesFragment fragment);
}
