package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import vc.a_2;

public abstract class AppDatabaseProvider implements a_2<AppDatabase> {

  /**
   * Built by DatabaseModule.provideDatabase; the result passes through b_2.c before return.
   */
  public static AppDatabase provideAppDatabase(Context context) {
    return b_2.c(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
