package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.BookmarkRepository;

import dao.BookmarkedTextVoiceTranslateDao;

import vc.a_2;

public abstract class BookmarkRepositoryProvider implements a_2<BookmarkRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkedTextVoiceRepository, which receives both the context
   * and the DAO; the result passes through b_2.c.
   */
  public static BookmarkRepository provideBookmarkRepository(Context context,
      BookmarkedTextVoiceTranslateDao bookmarkedTextVoiceTranslateDao) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedTextVoiceRepository(context, bookmarkedTextVoiceTranslateDao));
  }
}
