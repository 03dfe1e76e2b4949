package pianotales;

/**
 * Key of PianoTalesVM in the view-model factory's key set: the class's full name.
 */
public final class PianoTalesVMKeyModule {
  private PianoTalesVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesVM";
  }
}
