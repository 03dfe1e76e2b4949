/*
 * Builds a LanguageRepository from a Context and AppSettings.
 */
package di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.callenor.translateall.android2023.data.repository.LanguageRepository;

import app.language.AppSettings;

import dagger.internal.Factory;

public abstract class LanguageRepositoryProvider implements Factory<LanguageRepository> {

  /**
   * Unlike its sibling helpers this delegates to RepositoryModule, not DatabaseModule; a null
   * result still makes the precondition check throw.
   */
  public static LanguageRepository provideLanguageRepository(Context context, AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLanguageRepository(context, appSettings));
  }
}
