package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.BookmarkRepository;

import dao.BookmarkedTextVoiceTranslateDao;

import dagger.internal.Factory;

public abstract class BookmarkRepositoryProvider implements Factory<BookmarkRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkRepository, which receives both the context
   * and the DAO; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarkRepository provideBookmarkRepository(Context context,
      BookmarkedTextVoiceTranslateDao bookmarkedTextVoiceTranslateDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkRepository(context, bookmarkedTextVoiceTranslateDao));
  }
}
