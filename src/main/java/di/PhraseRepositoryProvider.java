/*
 * Builds a PhraseRepository from a Context and a BookmarkedPhraseDao via DatabaseModule's shared
 * INSTANCE; the result feeds the card-swipe, matching-questions and question-levels helpers, which
 * each also need a WordRepository.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.PhraseRepository;

import dao.BookmarkedPhraseDao;

import dagger.internal.Factory;

public abstract class PhraseRepositoryProvider implements Factory<PhraseRepository> {

  /**
   * Backed by DatabaseModule.providePhraseRepository with the context and phrase DAO;
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PhraseRepository providePhraseRepository(Context context,
      BookmarkedPhraseDao bookmarkedPhraseDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePhraseRepository(context, bookmarkedPhraseDao));
  }
}
