/*
 * Assembles a MatchingQuestionsRepository from a Context and the phrase and word repositories
 * through DatabaseModule's shared INSTANCE, the same inputs the card-swipe and question-levels
 * helpers take, so those two repositories and the AppDatabase behind their DAOs must be available
 * first.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.MatchingQuestionsRepository;
import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;

import dagger.internal.Factory;

public abstract class MatchingQuestionsRepositoryProvider implements Factory<MatchingQuestionsRepository> {

  /**
   * Backed by DatabaseModule.provideMatchingQuestionsRepository, which takes both the phrase and word
   * repositories; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MatchingQuestionsRepository provideMatchingQuestionsRepository(Context context,
      PhraseRepository phraseRepository, WordRepository wordRepository) {
    // A null result throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMatchingQuestionsRepository(context, phraseRepository, wordRepository));
  }
}
