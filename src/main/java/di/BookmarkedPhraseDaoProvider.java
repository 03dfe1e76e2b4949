/*
 * Derives a BookmarkedPhraseDao from an AppDatabase through DatabaseModule's shared INSTANCE;
 * PhraseRepositoryProvider takes this DAO type as input, and a null result makes the precondition
 * check throw.
 */
package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedPhraseDao;

import dagger.internal.Factory;

public abstract class BookmarkedPhraseDaoProvider implements Factory<BookmarkedPhraseDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedPhraseDao; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarkedPhraseDao provideBookmarkedPhraseDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedPhraseDao(appDatabase));
  }
}
