/*
 * Builds a LanguageRepository from a Context and the AppSettings that
 * DatabaseModule.provideAppSettings supplies.
 */
package di

import android.content.Context
import app.language.AppSettings
import com.callenor.translateall.android2023.data.repository.LanguageRepository

object RepositoryModule {
    fun provideLanguageRepository(context: Context, appSettings: AppSettings): LanguageRepository {
        return LanguageRepository(context, appSettings)
    }
}
