/*
 * Derives a BookmarkedUnderstandingDao from an AppDatabase through DatabaseModule's shared
 * INSTANCE; UnderstandingRepositoryProvider consumes this DAO type, so the database must be
 * available first, and a null result makes the precondition check throw.
 */
package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedUnderstandingDao;

import dagger.internal.Factory;

public abstract class BookmarkedUnderstandingDaoProvider implements Factory<BookmarkedUnderstandingDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedUnderstandingDao for the given database; the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarkedUnderstandingDao provideBookmarkedUnderstandingDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedUnderstandingDao(appDatabase));
  }
}
