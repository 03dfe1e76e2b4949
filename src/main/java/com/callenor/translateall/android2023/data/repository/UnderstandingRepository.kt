/*
 * Loads understanding entries, each a category with its sentences, from a raw JSON resource with
 * Gson and keeps them in memory. For a chosen category, it builds sentence UI models in the user's
 * current target and native languages, each marked with its bookmark state. A bookmark is
 * identified by its native and target texts together, and lookup, toggle and removal all key on
 * that pair. The stored language codes play no part in matching.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callenor.translateall.android2023.data.model.SentenceUi
import com.callenor.translateall.android2023.data.model.Understanding
import com.callenor.translateall.android2023.data.model.UnderstandingUi
import dao.BookmarkedUnderstandingDao
import app.model.BookmarkedUnderstanding
import mapping.UnderstandingMapper
import app.misc.Preferences
import app.di.DimenRes
import app.language.AppSettings

/**
 * Understandings-related data operations:
 * - Load understandings from raw resources
 * - Map to UI models with language preferences and bookmark state
 * - Manage bookmarks
 */
class UnderstandingRepository(
    private val context: Context,
    private val bookmarkedUnderstandingDao: BookmarkedUnderstandingDao
) {

    /**
     * Filled in init; the public readers load it again while it is empty.
     */
    private var _understandings: List<Understanding> = emptyList()

    private val preferences = Preferences(context)
    private val appSettings = AppSettings(preferences)

    init {
        loadUnderstandings()
    }

    private class UnderstandingListTypeToken : TypeToken<List<Understanding>>()

    /**
     * Not suspending; getUnderstandingsWithBookmarks calls it once per understanding, so the table
     * is read that many times.
     */
    fun getBookmarkedUnderstandings(): List<BookmarkedUnderstanding> {
        return bookmarkedUnderstandingDao.getAll()
    }

    /**
     * Both texts must match. The same native text paired with a different target text counts as
     * not bookmarked. Each call reads all rows.
     */
    private fun isSentenceBookmarked(sentenceNative: String, sentenceTarget: String): Boolean {
        return bookmarkedUnderstandingDao.getAll().any {
            it.sentenceNativeTranslated == sentenceNative &&
                    it.sentenceTargetTranslated == sentenceTarget
        }
    }

    private fun loadUnderstandings() {
        val rawText = context.resources
            .openRawResource(DimenRes.understandings)
            .bufferedReader()
            .use { it.readText() }

        _understandings = Gson().fromJson(
            rawText,
            UnderstandingListTypeToken().type
        )
    }

    /**
     * The category is compared with the category's "en" translation, not a localized name. For
     * example, if that translation is "Travel", only "Travel" matches. When nothing matches, the
     * result is an empty list.
     */
    suspend fun getSentencesByCategory(category: String): List<SentenceUi> {
        if (_understandings.isEmpty()) loadUnderstandings()

        val results = mutableListOf<SentenceUi>()

        _understandings.forEach { understanding ->
            val categoryName = UnderstandingMapper.pickTranslation(understanding.category, "en")
            if (categoryName == category) {
                understanding.sentences.forEach { item ->
                    val targetCode = appSettings.targetLanguage.languageCode
                    val nativeCode = appSettings.nativeLanguage.languageCode
                    // Backslashes are removed from the text shown and bookmarked.
                    val targetText = UnderstandingMapper.pickTranslation(item, targetCode).replace("\\", "")
                    val nativeText = UnderstandingMapper.pickTranslation(item, nativeCode).replace("\\", "")
                    // Bookmark lookup uses the shown texts, as toggleSentenceBookmark stores them
                    val isBookmarked = isSentenceBookmarked(
                        nativeText,
                        targetText
                    )

                    results.add(
                        SentenceUi(
                            sentenceTargetTranslated = targetText,
                            sentenceNativeTranslated = nativeText,
                            targetLanguageCode = targetCode,
                            nativeLanguageCode = nativeCode,
                            isBookmarked = isBookmarked
                        )
                    )
                }
            }
        }

        return results
    }

    suspend fun getUnderstandingsWithBookmarks(): List<UnderstandingUi> {
        if (_understandings.isEmpty()) loadUnderstandings()

        return _understandings.map { item ->
            UnderstandingMapper.toUnderstandingUi(item, appSettings, getBookmarkedUnderstandings())
        }
    }

    /**
     * Deletes by the text pair only, whatever language codes the bookmark holds.
     */
    suspend fun removeBookmark(bookmark: BookmarkedUnderstanding) {
        bookmarkedUnderstandingDao.deleteBySentences(
            bookmark.sentenceNativeTranslated,
            bookmark.sentenceTargetTranslated
        )
    }

    /**
     * Returns the new state: true after inserting, false after deleting. The caller's SentenceUi
     * already holds the backslash-stripped texts, so lookup and storage use the same strings as
     * getSentencesByCategory.
     */
    suspend fun toggleSentenceBookmark(sentenceUi: SentenceUi): Boolean {
        val bookmarked = BookmarkedUnderstanding(
            sentenceNativeTranslated = sentenceUi.sentenceNativeTranslated,
            sentenceTargetTranslated = sentenceUi.sentenceTargetTranslated,
            targetLangCode = sentenceUi.targetLanguageCode,
            nativeLangCode = sentenceUi.nativeLanguageCode
        )

        val isCurrentlyBookmarked = isSentenceBookmarked(
            sentenceUi.sentenceNativeTranslated,
            sentenceUi.sentenceTargetTranslated
        )

        return if (isCurrentlyBookmarked) {
            bookmarkedUnderstandingDao.deleteBySentences(
                sentenceUi.sentenceNativeTranslated,
                sentenceUi.sentenceTargetTranslated
            )
            false
        } else {
            bookmarkedUnderstandingDao.insert(bookmarked)
            true
        }
    }
}
