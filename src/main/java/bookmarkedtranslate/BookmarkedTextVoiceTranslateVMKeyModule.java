/*
 * The key is a literal and does not follow a rename or move of the view model class, so the two
 * must be changed together.
 */
package bookmarkedtranslate;

/**
 * Key of BookmarkedTextVoiceTranslateVM in the view-model factory's key set: the class's full name.
 */
public final class BookmarkedTextVoiceTranslateVMKeyModule {
  private BookmarkedTextVoiceTranslateVMKeyModule() {
  }

  public static String provide() {
    return "com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateVM";
  }
}
