/*
 * A component that implements this fills PianoTalesFragment's injected members on inject.
 */
package com.callenor.translateall.android2023.presentation.ui.piano_tales;

/**
 * The fragment component's injector of PianoTalesFragment.
 */
public interface PianoTalesFragment_GeneratedInjector {
  void inject(PianoTalesFragment fragment);
}
