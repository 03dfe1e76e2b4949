package di;

import Zb.b_2;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dao.HistoryTextVoiceTranslateDao;

import vc.a_2;

public abstract class HistoryTextVoiceTranslateDaoProvider implements a_2<HistoryTextVoiceTranslateDao> {

  /**
   * Delegates to DatabaseModule.provideHistoryTextVoiceTranslateDao for the given database; the
   * result passes through b_2.c.
   */
  public static HistoryTextVoiceTranslateDao provideHistoryTextVoiceTranslateDao(AppDatabase appDatabase) {
    return b_2.c(DatabaseModule.INSTANCE.provideHistoryTextVoiceTranslateDao(appDatabase));
  }
}
