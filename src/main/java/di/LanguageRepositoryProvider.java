package di;

import Zb.b_2;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.LanguageRepository;

import app.language.AppSettings;

import vc.a_2;

public abstract class LanguageRepositoryProvider implements a_2<LanguageRepository> {

  /**
   * Unlike the other providers here, this delegates to RepositoryModule rather than
   * DatabaseModule.
   */
  public static LanguageRepository provideLanguageRepository(Context context, AppSettings useCase) {
    return b_2.c(RepositoryModule.INSTANCE.provideLocalDataRepository(context, useCase));
  }
}
