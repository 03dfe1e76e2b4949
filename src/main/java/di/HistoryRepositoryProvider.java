/*
 * Assembles a HistoryRepository from a Context plus the history and bookmarked text-voice DAOs
 * through DatabaseModule's shared INSTANCE. Both DAO types are derived from an AppDatabase by
 * sibling helpers, so the database must exist before this runs, and a null repository makes the
 * precondition check throw.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.HistoryRepository;

import dao.BookmarkedTextVoiceTranslateDao;
import dao.HistoryTextVoiceTranslateDao;

import dagger.internal.Factory;

public abstract class HistoryRepositoryProvider implements Factory<HistoryRepository> {

  /**
   * Backed by DatabaseModule.provideHistoryRepository, which needs both the history and
   * bookmark DAOs; result passes through Preconditions.checkNotNullFromProvides.
   */
  public static HistoryRepository provideHistoryRepository(Context context,
      HistoryTextVoiceTranslateDao historyTextVoiceTranslateDao,
      BookmarkedTextVoiceTranslateDao bookmarkedTextVoiceTranslateDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideHistoryRepository(context,
        historyTextVoiceTranslateDao, bookmarkedTextVoiceTranslateDao));
  }
}
