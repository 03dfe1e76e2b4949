/*
 * Static helper that obtains the AppDatabase for a Context from DatabaseModule's shared INSTANCE;
 * a null result makes Dagger's precondition check throw rather than reach callers.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.db.AppDatabase;

import dagger.internal.Factory;

public abstract class AppDatabaseProvider implements Factory<AppDatabase> {

  /**
   * Built by DatabaseModule.provideDatabase; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
