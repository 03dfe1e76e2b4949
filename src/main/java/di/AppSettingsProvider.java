/*
 * Builds AppSettings from a Preferences object through DatabaseModule's shared INSTANCE;
 * checkNotNullFromProvides throws instead of passing on a null, so callers always get a non-null
 * value.
 */
package di;

import dagger.internal.Preconditions;

import app.misc.Preferences;

import app.language.AppSettings;

import dagger.internal.Factory;

public abstract class AppSettingsProvider implements Factory<AppSettings> {

  /**
   * Built by DatabaseModule.provideAppSettings from Preferences; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static AppSettings provideAppSettings(Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppSettings(preferences));
  }
}
