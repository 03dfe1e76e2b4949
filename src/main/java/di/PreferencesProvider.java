/*
 * Creates the Preferences object for a Context via DatabaseModule's shared INSTANCE;
 * AppSettingsProvider turns it into AppSettings, and a null result makes the precondition check
 * throw.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import app.misc.Preferences;

import dagger.internal.Factory;

public abstract class PreferencesProvider implements Factory<Preferences> {

  /**
   * Built by DatabaseModule.providePreferences; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Preferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePreferences(context));
  }
}
