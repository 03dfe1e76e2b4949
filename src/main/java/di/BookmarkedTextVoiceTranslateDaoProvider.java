package di;

import Zb.b_2;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedTextVoiceTranslateDao;

import vc.a_2;

public abstract class BookmarkedTextVoiceTranslateDaoProvider implements a_2<BookmarkedTextVoiceTranslateDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedTextVoiceTranslateDao for the given database; the
   * result passes through b_2.c.
   */
  public static BookmarkedTextVoiceTranslateDao provideBookmarkedTextVoiceTranslateDao(AppDatabase appDatabase) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedTextVoiceTranslateDao(appDatabase));
  }
}
