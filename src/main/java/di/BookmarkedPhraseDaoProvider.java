package di;

import Zb.b_2;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedPhraseDao;

import vc.a_2;

public abstract class BookmarkedPhraseDaoProvider implements a_2<BookmarkedPhraseDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedPhrasesDao; the result passes through b_2.c.
   */
  public static BookmarkedPhraseDao provideBookmarkedPhraseDao(AppDatabase appDatabase) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedPhrasesDao(appDatabase));
  }
}
