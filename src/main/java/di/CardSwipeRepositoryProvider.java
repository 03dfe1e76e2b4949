/*
 * Assembles a CardSwipeRepository from a Context and two other repositories through
 * DatabaseModule's shared INSTANCE, so the phrase and word repositories, and in turn their
 * bookmarked DAOs and the AppDatabase behind them, must be built first.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.CardSwipeRepository;
import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;

import dagger.internal.Factory;

public abstract class CardSwipeRepositoryProvider implements Factory<CardSwipeRepository> {

  /**
   * Backed by DatabaseModule.provideCardSwipeRepository, which takes both the phrase and word
   * repositories; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CardSwipeRepository provideCardSwipeRepository(Context context,
      PhraseRepository phraseRepository, WordRepository wordRepository) {
    // A null result throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCardSwipeRepository(context, phraseRepository, wordRepository));
  }
}
