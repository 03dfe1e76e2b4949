package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.StoriesRepository;

import dao.BookmarkedDao;

import vc.a_2;

public abstract class StoriesRepositoryProvider implements a_2<StoriesRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkedTextRepository with the BookmarkedDao; the result
   * passes through b_2.c.
   */
  public static StoriesRepository provideStoriesRepository(Context context, BookmarkedDao bookmarkedDao) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedTextRepository(context, bookmarkedDao));
  }
}
