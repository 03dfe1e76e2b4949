package di;

import Zb.b_2;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedUnderstandingDao;

import vc.a_2;

public abstract class BookmarkedUnderstandingDaoProvider implements a_2<BookmarkedUnderstandingDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedUnderstandingDao for the given database; the
   * result passes through b_2.c.
   */
  public static BookmarkedUnderstandingDao provideBookmarkedUnderstandingDao(AppDatabase appDatabase) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedUnderstandingDao(appDatabase));
  }
}
