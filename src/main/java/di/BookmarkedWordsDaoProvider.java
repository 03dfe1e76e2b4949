package di;

import Zb.b_2;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedWordsDao;

import vc.a_2;

public abstract class BookmarkedWordsDaoProvider implements a_2<BookmarkedWordsDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedWordsDao; the result passes through b_2.c.
   */
  public static BookmarkedWordsDao provideBookmarkedWordsDao(AppDatabase appDatabase) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedWordsDao(appDatabase));
  }
}
