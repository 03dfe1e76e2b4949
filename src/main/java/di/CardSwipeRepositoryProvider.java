package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.CardSwipeRepository;
import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;

import vc.a_2;

public abstract class CardSwipeRepositoryProvider implements a_2<CardSwipeRepository> {

  /**
   * Backed by DatabaseModule.provideLearningRepository, which takes both the phrase and word
   * repositories; the result passes through b_2.c.
   */
  public static CardSwipeRepository provideCardSwipeRepository(Context context,
      PhraseRepository phraseRepository, WordRepository wordRepository) {
    return b_2.c(DatabaseModule.INSTANCE.provideLearningRepository(context, phraseRepository, wordRepository));
  }
}
