/*
 * Derives a HistoryTextVoiceTranslateDao from an AppDatabase via DatabaseModule's shared INSTANCE;
 * HistoryRepositoryProvider consumes this DAO, and the precondition check throws rather than
 * returning a null DAO.
 */
package di;

import dagger.internal.Preconditions;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.HistoryTextVoiceTranslateDao;

import dagger.internal.Factory;

public abstract class HistoryTextVoiceTranslateDaoProvider implements Factory<HistoryTextVoiceTranslateDao> {

  /**
   * Delegates to DatabaseModule.provideHistoryTextVoiceTranslateDao for the given database; the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static HistoryTextVoiceTranslateDao provideHistoryTextVoiceTranslateDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideHistoryTextVoiceTranslateDao(appDatabase));
  }
}
