package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.MatchingQuestionsRepository;
import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;

import vc.a_2;

public abstract class MatchingQuestionsRepositoryProvider implements a_2<MatchingQuestionsRepository> {

  /**
   * Backed by DatabaseModule.provideConversationRepository, which takes both the phrase and word
   * repositories; the result passes through b_2.c.
   */
  public static MatchingQuestionsRepository provideMatchingQuestionsRepository(Context context,
      PhraseRepository phraseRepository, WordRepository wordRepository) {
    return b_2.c(DatabaseModule.INSTANCE.provideConversationRepository(context, phraseRepository, wordRepository));
  }
}
