package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.HistoryRepository;

import dao.BookmarkedTextVoiceTranslateDao;
import dao.HistoryTextVoiceTranslateDao;

import vc.a_2;

public abstract class HistoryRepositoryProvider implements a_2<HistoryRepository> {

  /**
   * Backed by DatabaseModule.provideTextVoiceTranslateRepository, which needs both the history and
   * bookmark DAOs; result passes through b_2.c.
   */
  public static HistoryRepository provideHistoryRepository(Context context,
      HistoryTextVoiceTranslateDao historyTextVoiceTranslateDao,
      BookmarkedTextVoiceTranslateDao bookmarkedTextVoiceTranslateDao) {
    return b_2.c(DatabaseModule.INSTANCE.provideTextVoiceTranslateRepository(context,
        historyTextVoiceTranslateDao, bookmarkedTextVoiceTranslateDao));
  }
}
