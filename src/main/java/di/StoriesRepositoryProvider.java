package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.StoriesRepository;

import dao.BookmarkedDao;

import dagger.internal.Factory;

public abstract class StoriesRepositoryProvider implements Factory<StoriesRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkedTextRepository with the BookmarkedDao; the result
   * passes through b_2.c.
   */
  public static StoriesRepository provideStoriesRepository(Context context, BookmarkedDao bookmarkedDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookmarkedTextRepository(context, bookmarkedDao));
  }
}
