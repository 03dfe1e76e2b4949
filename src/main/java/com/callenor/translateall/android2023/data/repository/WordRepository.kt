/*
 * Serves words and categories from two raw JSON resources, and bookmarks from the DAO. The
 * constructor parses both resources into memory. Every getter then maps them to UI models using
 * the native and target languages in force at that call, and checks each word against all stored
 * bookmarks. A word shows as bookmarked only when a stored pair equals the cleaned, title-cased
 * strings built here, so a bookmark saved by toggleBookmark matches only if the WordUi carries
 * strings made the same way. No UI list is cached, and each call rebuilds it.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callenor.translateall.android2023.data.model.Category
import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.model.Word
import com.callenor.translateall.android2023.data.model.WordUi
import dao.BookmarkedWordsDao
import app.model.BookmarkedWord
import extensions.empty
import app.language.AppSettings
import mapping.CategoryMapper
import mapping.StoryMapper
import mapping.WordMapper
import app.di.DimenRes
import app.misc.Preferences

class WordRepository(
    private val context: Context,
    private val bookmarkedWordsDao: BookmarkedWordsDao
) {
    /**
     * Filled in init; while a list is empty, the getters read its resource again.
     */
    private var categories: List<Category> = emptyList()
    private var words: List<Word> = emptyList()
    private val preferences = Preferences(context)
    /**
     * Set in init, which runs after the preferences initializer above because Kotlin runs
     * initializers in declaration order.
     */
    private val languageProvider: AppSettings


    /**
     * Both JSON resources are read on the thread that constructs the repository.
     */
    init {
        languageProvider = AppSettings(preferences)
        loadCategories()
        loadWords()
    }

    /**
     * A plain function, so the DAO read happens on whichever thread calls it.
     */
    fun getBookmarkedWords(): List<BookmarkedWord> = bookmarkedWordsDao.getAll()



    /**
     * A bookmark matches only when both translated strings are equal. Language codes are not
     * compared. Every call reads all bookmarks from the DAO and scans them.
     */
    private suspend fun isBookmarked(wordNativeTranslated: String, wordTargetTranslated: String): Boolean {
        return bookmarkedWordsDao.getAll().any { it.wordNativeTranslated == wordNativeTranslated && it.wordTargetTranslated == wordTargetTranslated }
    }

    private fun loadCategories() {
        // A missing resource throws Resources.NotFoundException and malformed JSON throws from
        // Gson, and either one propagates out of the constructor; use closes the reader and the
        // stream in both cases.
        val inputStream = context.resources.openRawResource(DimenRes.categories)
        val json = inputStream.bufferedReader().use { it.readText() }
        categories = Gson().fromJson(json, CategoryListType().type)
    }

    private fun loadWords() {
        val inputStream = context.resources.openRawResource(DimenRes.words)
        val json = inputStream.bufferedReader().use { it.readText() }
        words = Gson().fromJson(json, WordListType().type)
    }

    suspend fun getAllWordUis(): List<WordUi> {
        // If the resource parses to an empty list, the file is read again on every call.
        if (words.isEmpty()) loadWords()
        // The result is shuffled on every call, so two calls return the same words in different
        // orders; each word also costs one full DAO read through isBookmarked.
        return words.map { word ->
            // Translations are stored with escape backslashes; strip them before comparing with bookmarks
            val nativeWord = StoryMapper.pickTranslation(
                wordMap = word.wordMap,
                languageCode = languageProvider.nativeLanguage.languageCode,
                defaultValue = word.word
            ).replace("\\", "").replaceFirstChar { it.titlecase() }
            // Cleaned the same way as the native text, so a translation l\'eau becomes L'eau;
            // replaceFirstChar leaves an empty string empty.
            val targetWord = StoryMapper.pickTranslation(
                wordMap = word.wordMap,
                languageCode = languageProvider.targetLanguage.languageCode,
                defaultValue = word.word
            ).replace("\\", "").replaceFirstChar { it.titlecase() }
            // Translations are read from the native and target languages at call time, so a
            // language change is picked up on the next call without reloading.
            WordMapper.toWordUi(word, languageProvider, isBookmarked(nativeWord, targetWord),
                categoryUi = CategoryUi(word.category, String.empty(), String.empty()))
        }.shuffled()
    }

    /**
     * Each call maps every category again with the languages set at that moment.
     */
    suspend fun getCategoryUis(): List<CategoryUi> {
        if (categories.isEmpty()) loadCategories()
        return categories.map { category ->
            CategoryMapper.toUi(category, languageProvider)
        }
    }

    suspend fun getWordUisByCategory(categoryName: String): List<WordUi> {
        if (words.isEmpty()) loadWords()
        // The category name is matched exactly and case-sensitively, so an unknown name gives an
        // empty list; unlike getAllWordUis, the resource order is kept.
        return words.filter { it.category == categoryName }.map { word ->
            val nativeWord = StoryMapper.pickTranslation(
                wordMap = word.wordMap,
                languageCode = languageProvider.nativeLanguage.languageCode,
                defaultValue = word.word
            ).replace("\\", "").replaceFirstChar { it.titlecase() }

            val targetWord = StoryMapper.pickTranslation(
                wordMap = word.wordMap,
                languageCode = languageProvider.targetLanguage.languageCode,
                defaultValue = word.word
            ).replace("\\", "").replaceFirstChar { it.titlecase() }
            val bookmarked = isBookmarked(nativeWord, targetWord)
            // This maps every category again for each word. The fallback keeps the word's category
            // name with empty extra fields.
            val categoryUi = getCategoryUis().find { it.category == categoryName }
                ?: CategoryUi(categoryName, String.empty(), String.empty())
            // Unlike getAllWordUis, which passes a CategoryUi with empty extra fields, this passes
            // the mapped category whenever one has the same name.
            WordMapper.toWordUi(word, languageProvider, bookmarked, categoryUi)
        }
    }

    /**
     * Deletes by the two translated strings only, so it removes the bookmark under any language
     * pair.
     */
    suspend fun removeBookmark(data: BookmarkedWord) {
        bookmarkedWordsDao.deleteBookmark(data.wordNativeTranslated,data.wordTargetTranslated)
    }

    suspend fun toggleBookmark(wordUi: WordUi): Boolean {
        val wordBookmark = BookmarkedWord(
            wordNativeTranslated = wordUi.wordNativeTranslated,
            wordTargetTranslated = wordUi.wordTargetTranslated,
            targetLangCode = languageProvider.targetLanguage.languageCode,
            nativeLangCode = languageProvider.nativeLanguage.languageCode
        )
        // Returns the new state: false after removing the bookmark, true after inserting it.
        return if (isBookmarked(wordUi.wordNativeTranslated, wordUi.wordTargetTranslated)) {
            bookmarkedWordsDao.deleteBookmark(wordUi.wordNativeTranslated, wordUi.wordTargetTranslated)
            false
        } else {
            bookmarkedWordsDao.insert(wordBookmark)
            true
        }
    }

    /**
     * These subclasses keep the generic list type at runtime so Gson can build typed lists despite
     * erasure.
     */
    class CategoryListType : TypeToken<List<Category>>()
    class WordListType : TypeToken<List<Word>>()
}
