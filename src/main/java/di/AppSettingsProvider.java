package di;

import dagger.internal.Preconditions;

import app.misc.Preferences;

import app.language.AppSettings;

import dagger.internal.Factory;

public abstract class AppSettingsProvider implements Factory<AppSettings> {

  /**
   * Built by DatabaseModule.provideLocalDataManager from Preferences; the result passes through
   * b_2.c.
   */
  public static AppSettings provideAppSettings(Preferences manager) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalDataManager(manager));
  }
}
