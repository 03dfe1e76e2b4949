/*
 * Builds a WordRepository from a Context and the BookmarkedWordsDao via DatabaseModule's shared
 * INSTANCE; the result is a required input to the card-swipe, matching-questions and
 * question-levels helpers, and null results throw.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.WordRepository;

import dao.BookmarkedWordsDao;

import dagger.internal.Factory;

public abstract class WordRepositoryProvider implements Factory<WordRepository> {

  /**
   * Backed by DatabaseModule.provideWordRepository with the words DAO; the result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static WordRepository provideWordRepository(Context context, BookmarkedWordsDao bookmarkedWordsDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideWordRepository(context, bookmarkedWordsDao));
  }
}
