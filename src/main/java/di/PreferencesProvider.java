package di;

import dagger.internal.Preconditions;

import android.content.Context;

import app.misc.Preferences;

import dagger.internal.Factory;

public abstract class PreferencesProvider implements Factory<Preferences> {

  /**
   * Built by DatabaseModule.provideSharedPreferencesManager; the result passes through b_2.c.
   */
  public static Preferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSharedPreferencesManager(context));
  }
}
