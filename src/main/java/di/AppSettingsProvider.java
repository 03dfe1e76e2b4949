package di;

import Zb.b_2;

import app.misc.Preferences;

import app.language.AppSettings;

import vc.a_2;

public abstract class AppSettingsProvider implements a_2<AppSettings> {

  /**
   * Built by DatabaseModule.provideLocalDataManager from Preferences; the result passes through
   * b_2.c.
   */
  public static AppSettings provideAppSettings(Preferences manager) {
    return b_2.c(DatabaseModule.INSTANCE.provideLocalDataManager(manager));
  }
}
