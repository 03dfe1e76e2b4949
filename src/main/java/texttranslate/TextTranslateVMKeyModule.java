/*
 * Returns the lookup key for TextTranslateVM.
 */
package texttranslate;

/**
 * Key of TextTranslateVM in the view-model factory's key set: the class's full name.
 */
public final class TextTranslateVMKeyModule {
  private TextTranslateVMKeyModule() {
  }

  /**
   * The compiler does not check this literal, so it must follow any rename or move.
   */
  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateVM";
  }
}
