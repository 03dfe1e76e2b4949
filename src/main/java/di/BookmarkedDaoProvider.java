/*
 * Hands out the BookmarkedDao that DatabaseModule's shared INSTANCE derives from an AppDatabase;
 * the precondition check turns a null result into an exception, so callers need no null handling.
 */
package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedDao;

import dagger.internal.Factory;

public abstract class BookmarkedDaoProvider implements Factory<BookmarkedDao> {

  /**
   * Returns DatabaseModule.provideBookmarkedDao's result, passed through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarkedDao provideBookmarkedDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedDao(appDatabase));
  }
}
