/*
 * Returns the lookup key for TranslateVM.
 */
package translate;

/**
 * Key of TranslateVM in the view-model factory's key set: the class's full name.
 */
public final class TranslateVMKeyModule {
  private TranslateVMKeyModule() {
  }

  /**
   * This unchecked literal must match the class's real full name.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.translate.TranslateVM";
  }
}
