package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.PhraseRepository;

import dao.BookmarkedPhraseDao;

import vc.a_2;

public abstract class PhraseRepositoryProvider implements a_2<PhraseRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkedPhrasesRepository with the context and phrase DAO;
   * result passes through b_2.c.
   */
  public static PhraseRepository providePhraseRepository(Context context,
      BookmarkedPhraseDao bookmarkedPhraseDao) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedPhrasesRepository(context, bookmarkedPhraseDao));
  }
}
