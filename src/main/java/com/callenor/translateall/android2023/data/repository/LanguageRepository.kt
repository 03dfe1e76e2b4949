/*
 * Loads the bundled JSON language list once, when the repository is constructed, and moves English
 * to the front with Turkish second. It then maps the list to UI models, passing each language the
 * saved native or target language code after formatting. If the resource cannot be read or parsed,
 * the list is empty and the reordering throws, so construction fails.
 */
package com.callenor.translateall.android2023.data.repository

import kotlinx.coroutines.Dispatchers
import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguage
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import kotlinx.coroutines.withContext
import app.language.AppSettings
import mapping.LocaleLanguageMapper
import util.CategoryUtils

class LanguageRepository(
    private val context: Context,
    private val localDataManager: AppSettings
) {
    /**
     * Property initializers and init blocks run in declaration order, so this list is loaded
     * before the reordering in the init block touches it.
     */
    private val languages: ArrayList<LocaleLanguage> = loadLanguages()

    init {
        moveTurkishAndEnglishFirst()
    }

    // Reads the bundled language list; any failure yields an empty list.
    private fun loadLanguages(): ArrayList<LocaleLanguage> {
        return try {
            val languageJson = context.resources.openRawResource(R.raw.language)
                .bufferedReader().use { it.readText() }
            val gson = GsonBuilder().create()
            val type = object : TypeToken<List<LocaleLanguage>>() {}.type
            // Gson builds an ArrayList for a List type token, so the cast holds for a JSON array;
            // a failed cast is caught below like any other parse error.
            gson.fromJson(languageJson, type) as ArrayList<LocaleLanguage>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    // Puts English first and Turkish second; throws if either is missing.
    private fun moveTurkishAndEnglishFirst() {
        val turkish = languages.first { it.languageCode == "tr" }
        val english = languages.first { it.languageCode == "en" }

        // Both entries are removed before either is inserted, so an English or Turkish entry that
        // was already near the front is not shifted out of place: ["de","en","tr"] becomes ["de"],
        // then ["en","de"], then ["en","tr","de"].
        languages.remove(turkish)
        languages.remove(english)

        languages.add(0, english)
        languages.add(1, turkish)
    }

    private fun resolveSourceCode(): String {
        // The code is read from the settings on every call, so a changed native language is picked
        // up without rebuilding the repository.
        return CategoryUtils.formatLanguageCode(localDataManager.nativeLanguage.languageCode)
    }

    private fun resolveTargetCode(): String {
        return CategoryUtils.formatLanguageCode(localDataManager.targetLanguage.languageCode)
    }

    suspend fun loadSourceLanguages(): List<LocaleLanguageUi> {
        return withContext(Dispatchers.IO) {
            // The formatted source code is resolved again for each language and passed to the
            // mapper with it.
            languages.map { LocaleLanguageMapper.toUi(it, resolveSourceCode()) }
        }
    }

    suspend fun loadTargetLanguages(): List<LocaleLanguageUi> {
        return withContext(Dispatchers.IO) {
            languages.map { LocaleLanguageMapper.toUi(it, resolveTargetCode()) }
        }
    }
}
