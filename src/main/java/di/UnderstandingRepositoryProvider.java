/*
 * Builds an UnderstandingRepository from a Context and the BookmarkedUnderstandingDao via
 * DatabaseModule's shared INSTANCE, so the AppDatabase that yields that DAO must exist first; the
 * precondition check throws rather than letting a null repository reach callers.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.UnderstandingRepository;

import dao.BookmarkedUnderstandingDao;

import dagger.internal.Factory;

public abstract class UnderstandingRepositoryProvider implements Factory<UnderstandingRepository> {

  /**
   * Backed by DatabaseModule.provideUnderstandingRepository with the context and DAO;
   * the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static UnderstandingRepository provideUnderstandingRepository(Context context,
      BookmarkedUnderstandingDao bookmarkedUnderstandingDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUnderstandingRepository(context, bookmarkedUnderstandingDao));
  }
}
