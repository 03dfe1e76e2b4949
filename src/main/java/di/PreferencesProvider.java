package di;

import Zb.b_2;

import android.content.Context;

import app.misc.Preferences;

import vc.a_2;

public abstract class PreferencesProvider implements a_2<Preferences> {

  /**
   * Built by DatabaseModule.provideSharedPreferencesManager; the result passes through b_2.c.
   */
  public static Preferences providePreferences(Context context) {
    return b_2.c(DatabaseModule.INSTANCE.provideSharedPreferencesManager(context));
  }
}
