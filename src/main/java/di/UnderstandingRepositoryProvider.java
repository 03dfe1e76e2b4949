package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.UnderstandingRepository;

import dao.BookmarkedUnderstandingDao;

import vc.a_2;

public abstract class UnderstandingRepositoryProvider implements a_2<UnderstandingRepository> {

  /**
   * Backed by DatabaseModule.provideBookmarkedUnderstandingRepository with the context and DAO;
   * the result passes through b_2.c.
   */
  public static UnderstandingRepository provideUnderstandingRepository(Context context,
      BookmarkedUnderstandingDao bookmarkedUnderstandingDao) {
    return b_2.c(DatabaseModule.INSTANCE.provideBookmarkedUnderstandingRepository(context, bookmarkedUnderstandingDao));
  }
}
