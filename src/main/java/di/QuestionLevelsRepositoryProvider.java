/*
 * Assembles a QuestionLevelsRepository from a Context and the phrase and word repositories via
 * DatabaseModule's shared INSTANCE; each of those repositories in turn needs its bookmarked DAO
 * from the AppDatabase, so that whole chain is built before this helper runs.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.QuestionLevelsRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;

import dagger.internal.Factory;

public abstract class QuestionLevelsRepositoryProvider implements Factory<QuestionLevelsRepository> {

  /**
   * Backed by DatabaseModule.provideQuestionLevelsRepository, which takes both the phrase and word
   * repositories; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static QuestionLevelsRepository provideQuestionLevelsRepository(Context context,
      PhraseRepository phraseRepository, WordRepository wordRepository) {
    // A null result throws here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideQuestionLevelsRepository(context, phraseRepository, wordRepository));
  }
}
