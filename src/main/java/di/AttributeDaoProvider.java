package di;

import Zb.b_2;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedDao;

import vc.a_2;

public abstract class AttributeDaoProvider implements a_2<BookmarkedDao> {

  /**
   * Returns DatabaseModule.provideBookmarkedDao's result, passed through b_2.c.
   */
  public static BookmarkedDao provideAttributeDao(AppDatabase appDatabase) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedDao(appDatabase));
  }
}
