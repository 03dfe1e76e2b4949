package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.HistoryRepository;

import dao.BookmarkedTextVoiceTranslateDao;
import dao.HistoryTextVoiceTranslateDao;

import dagger.internal.Factory;

public abstract class HistoryRepositoryProvider implements Factory<HistoryRepository> {

  /**
   * Backed by DatabaseModule.provideTextVoiceTranslateRepository, which needs both the history and
   * bookmark DAOs; result passes through b_2.c.
   */
  public static HistoryRepository provideHistoryRepository(Context context,
      HistoryTextVoiceTranslateDao historyTextVoiceTranslateDao,
      BookmarkedTextVoiceTranslateDao bookmarkedTextVoiceTranslateDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTextVoiceTranslateRepository(context,
        historyTextVoiceTranslateDao, bookmarkedTextVoiceTranslateDao));
  }
}
