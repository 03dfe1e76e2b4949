package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedDao;

import dagger.internal.Factory;

public abstract class AttributeDaoProvider implements Factory<BookmarkedDao> {

  /**
   * Returns DatabaseModule.provideBookmarkedDao's result, passed through b_2.c.
   */
  public static BookmarkedDao provideAttributeDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedDao(appDatabase));
  }
}
