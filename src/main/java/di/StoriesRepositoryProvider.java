/*
 * Builds a StoriesRepository from a Context and a BookmarkedDao through DatabaseModule's shared
 * INSTANCE; the DAO comes from an AppDatabase via BookmarkedDaoProvider, and a null repository
 * makes the precondition check throw.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.StoriesRepository;

import dao.BookmarkedDao;

import dagger.internal.Factory;

public abstract class StoriesRepositoryProvider implements Factory<StoriesRepository> {

  /**
   * Backed by DatabaseModule.provideStoriesRepository with the BookmarkedDao; the result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static StoriesRepository provideStoriesRepository(Context context, BookmarkedDao bookmarkedDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStoriesRepository(context, bookmarkedDao));
  }
}
