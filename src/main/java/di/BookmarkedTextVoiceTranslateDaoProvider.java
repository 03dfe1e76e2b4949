/*
 * Derives a BookmarkedTextVoiceTranslateDao from an AppDatabase through DatabaseModule's shared
 * INSTANCE. The same DAO type is an input to both BookmarkRepositoryProvider and
 * HistoryRepositoryProvider, and a null result makes the precondition check throw.
 */
package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.BookmarkedTextVoiceTranslateDao;

import dagger.internal.Factory;

public abstract class BookmarkedTextVoiceTranslateDaoProvider implements Factory<BookmarkedTextVoiceTranslateDao> {

  /**
   * Delegates to DatabaseModule.provideBookmarkedTextVoiceTranslateDao for the given database; the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarkedTextVoiceTranslateDao provideBookmarkedTextVoiceTranslateDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedTextVoiceTranslateDao(appDatabase));
  }
}
