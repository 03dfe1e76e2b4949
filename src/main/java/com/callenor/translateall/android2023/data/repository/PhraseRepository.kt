/*
 * Serves phrasebook content from a JSON list bundled as a raw resource, and keeps bookmarks behind
 * BookmarkedPhraseDao. The list is parsed into memory when the repository is built, and parsed
 * again only when a getter finds it empty. Each getter maps Phrase entries to UI models, using
 * category and phrase texts for the native and target language codes from AppSettings. A phrase
 * counts as bookmarked when a stored bookmark has the same native and target text, and lookup,
 * insert and delete all rely on that text pair alone.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.model.Phrase
import com.callenor.translateall.android2023.data.model.PhraseItemUi
import com.callenor.translateall.android2023.data.model.PhrasesUi
import dao.BookmarkedPhraseDao
import app.model.BookmarkedPhrase
import ext.orDefault
import ext.orFallback
import mapping.pickTranslation
import mapping.toPhraseItemUi
import res.RawResources
import app.language.AppSettings
import app.misc.Preferences
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class PhraseRepository(
    private val context: Context,
    private val bookmarkedPhrasesDao: BookmarkedPhraseDao
) {
    /**
     * Holds the parsed entries. While the list is empty, the getters read that as a signal to
     * parse the resource again.
     */
    private var phrases: List<Phrase> = emptyList()
    private val languageStorage = Preferences(context)
    private val languagePair = AppSettings(languageStorage)

    init {
        // The whole resource is read and parsed in the constructor, on whatever thread builds the
        // repository.
        loadPhrases()
    }

    /**
     * Fetches every stored bookmark on each call, then scans for one whose native and target texts
     * both equal the arguments; category and language codes are ignored. The getters call this
     * once per phrase item, so a list makes one DAO read per item.
     */
    private suspend fun isBookmarked(phraseNativeTranslated: String, phraseTargetTranslated: String): Boolean {
        return bookmarkedPhrasesDao.getAll().any {
            it.phraseNativeTranslated == phraseNativeTranslated && it.phraseTargetTranslated == phraseTargetTranslated
        }
    }

    private fun loadPhrases() {
        val inputStream: InputStream = context.resources.openRawResource(RawResources.phrases)
        val json = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }
        val type = object : TypeToken<List<Phrase>>() {}.type
        // Replaces the whole list. A Gson parse failure propagates to the caller, which includes
        // the constructor.
        phrases = Gson().fromJson(json, type)
    }

    suspend fun getBookmarkedPhrases(): List<BookmarkedPhrase> {
        return bookmarkedPhrasesDao.getAll()
    }

    suspend fun getPhrasesUi(): List<PhrasesUi> {
        if (phrases.isEmpty()) loadPhrases()

        return phrases.map { phrase ->
            val rawKey = orDefault(phrase.category)

            // Builds the target-language category title: the first character is title-cased and
            // every backslash is removed, so a\'b becomes A'b.
            val targetCategory = orFallback(
                phrase.categoryMap?.pickTranslation(languagePair.targetLanguage.languageCode, phrase.category),
                rawKey
            ).let { it.replaceFirstChar { c -> c.titlecaseChar() } }.replace("\\", "")

            val nativeCategory = orFallback(
                phrase.categoryMap?.pickTranslation(languagePair.nativeLanguage.languageCode, phrase.category),
                rawKey
            ).let { it.replaceFirstChar { c -> c.titlecaseChar() } }.replace("\\", "")

            // Each Phrase entry yields one PhrasesUi, and a null phrases list gives an empty one.
            // The bookmark check for each item compares the native and target texts after
            // backslashes are removed.
            PhrasesUi(
                category = rawKey,
                categoryNativeTranslated = nativeCategory,
                categoryTargetTranslated = targetCategory,
                phrases = phrase.phrases?.map { item ->

                    val isBookmarked = isBookmarked(orDefault(item?.phraseMap?.pickTranslation(languagePair.nativeLanguage.languageCode, item.phrase)).replace("\\", ""),
                        orDefault(item?.phraseMap?.pickTranslation(languagePair.targetLanguage.languageCode, item.phrase)).replace("\\", "")
                    )

                    toPhraseItemUi(item, languagePair, phrase, isBookmarked)

                } ?: emptyList()
            )
        }
    }


    suspend fun getCategories(): List<CategoryUi>{
        if (phrases.isEmpty()) loadPhrases()

        // distinctBy keeps only the first entry for each raw category, null included. Later
        // entries with the same category add no row, and their categoryMap is not used.
        return phrases.distinctBy { it.category }.map { phrase ->
            val rawKey = orDefault(phrase.category)

            val nativeCategoryRaw = orFallback(
                phrase.categoryMap?.pickTranslation(languagePair.nativeLanguage.languageCode, phrase.category),
                rawKey
            ).let { it.replaceFirstChar { c -> c.titlecaseChar() } }

            val targetCategoryRaw = orFallback(
                phrase.categoryMap?.pickTranslation(languagePair.targetLanguage.languageCode, phrase.category),
                rawKey
            ).let { it.replaceFirstChar { c -> c.titlecaseChar() } }

            CategoryUi(
                category = rawKey,
                categoryNativeTranslated = nativeCategoryRaw.replace("\\", ""),
                categoryTargetTranslated = targetCategoryRaw.replace("\\", "")
            )
        }
    }

    suspend fun getPhrasesByCategory(categoryName: String): List<PhrasesUi> {
        if (phrases.isEmpty()) loadPhrases()

        // Matches on the raw category, before orDefault is applied. Each matching entry yields its
        // own PhrasesUi, so a category spread over two entries returns two elements.
        return phrases.filter {
            it.category == categoryName
        }.map { phrase ->

            val rawKey = orDefault(phrase.category)

            val targetCategory = orFallback(
                phrase.categoryMap?.pickTranslation(languagePair.targetLanguage.languageCode, phrase.category),
                rawKey
            ).let { it.replaceFirstChar { c -> c.titlecaseChar() } }.replace("\\", "")

            val nativeCategory = orFallback(
                phrase.categoryMap?.pickTranslation(languagePair.nativeLanguage.languageCode, phrase.category),
                rawKey
            ).let { it.replaceFirstChar { c -> c.titlecaseChar() } }.replace("\\", "")

            PhrasesUi(
                category = rawKey,
                categoryNativeTranslated = nativeCategory,
                categoryTargetTranslated = targetCategory,
                phrases = phrase.phrases?.map { item ->

                    val isBookmarked = isBookmarked(orDefault(item?.phraseMap?.pickTranslation(languagePair.nativeLanguage.languageCode, item.phrase)).replace("\\", ""),
                        orDefault(item?.phraseMap?.pickTranslation(languagePair.targetLanguage.languageCode, item.phrase)).replace("\\", "")
                    )
                    toPhraseItemUi(item, languagePair, phrase, isBookmarked)

                } ?: emptyList()
            )
        }
    }

    /**
     * Returns the new state: true when the phrase was just inserted, false when an existing
     * bookmark with the same native and target texts was deleted. The category and language codes
     * are stored on insert but play no part in finding the bookmark.
     */
    suspend fun toggleBookmark(item: PhraseItemUi): Boolean {
        val bookmarkedItem = BookmarkedPhrase(
            category = item.category,
            phraseNativeTranslated = item.phraseNativeTranslated,
            phraseTargetTranslated = item.phraseTargetTranslated,
            phraseTargetLangCode = item.targetLanguageCode,
            phraseNativeLangCode = item.nativeLanguageCode
        )

        return if (isBookmarked(item.phraseNativeTranslated, item.phraseTargetTranslated)) {
            bookmarkedPhrasesDao.delete(item.phraseNativeTranslated, item.phraseTargetTranslated)
            false
        } else {
            bookmarkedPhrasesDao.insert(bookmarkedItem)
            true
        }
    }

    /**
     * Inserts without the isBookmarked check that toggleBookmark makes first.
     */
    suspend fun saveBookmark(bookmark: BookmarkedPhrase) {
        bookmarkedPhrasesDao.insert(bookmark)
    }

    suspend fun removeBookmark(bookmark: BookmarkedPhrase) {
        bookmarkedPhrasesDao.delete(bookmark.phraseNativeTranslated, bookmark.phraseTargetTranslated)
    }

    // The names the game repositories call.
    suspend fun loadCategories(): List<CategoryUi> = getCategories()

    /**
     * Returns only the first matching entry, or null when no entry has that category.
     */
    suspend fun loadPhrasesByCategory(categoryName: String): PhrasesUi? = getPhrasesByCategory(categoryName).firstOrNull()

    suspend fun loadPhrasesUi(): List<PhrasesUi> = getPhrasesUi()
}
