package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.WordRepository;

import dao.BookmarkedWordsDao;

import vc.a_2;

public abstract class WordRepositoryProvider implements a_2<WordRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkedWordsRepository with the words DAO; the result
   * passes through b_2.c.
   */
  public static WordRepository provideWordRepository(Context context, BookmarkedWordsDao bookmarkedWordsDao) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedWordsRepository(context, bookmarkedWordsDao));
  }
}
