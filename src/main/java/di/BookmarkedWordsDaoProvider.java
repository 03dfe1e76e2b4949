/*
 * Derives a BookmarkedWordsDao from an AppDatabase via DatabaseModule's shared INSTANCE;
 * WordRepositoryProvider takes this DAO type, and checkNotNullFromProvides throws rather than
 * passing on a null result.
 */
package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedWordsDao;

import dagger.internal.Factory;

public abstract class BookmarkedWordsDaoProvider implements Factory<BookmarkedWordsDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedWordsDao; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarkedWordsDao provideBookmarkedWordsDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedWordsDao(appDatabase));
  }
}
