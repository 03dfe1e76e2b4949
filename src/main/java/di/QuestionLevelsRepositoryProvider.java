package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.QuestionLevelsRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;

import vc.a_2;

public abstract class QuestionLevelsRepositoryProvider implements a_2<QuestionLevelsRepository> {

  /**
   * Backed by DatabaseModule.providePhraseSearchRepository, which takes both the phrase and word
   * repositories; the result passes through b_2.c.
   */
  public static QuestionLevelsRepository provideQuestionLevelsRepository(Context context,
      PhraseRepository phraseRepository, WordRepository wordRepository) {
    return b_2.c(DatabaseModule.INSTANCE.providePhraseSearchRepository(context, phraseRepository, wordRepository));
  }
}
