/*
 * Lists, adds and removes bookmarked understanding sentences, removing by the pair of translated
 * sentences.
 */
package dao

import app.model.BookmarkedUnderstanding

/** Bookmarked understanding sentences (table bookmarked_understandings); blocking. */
interface BookmarkedUnderstandingDao {
    fun getAll(): List<BookmarkedUnderstanding>

    fun insert(understanding: BookmarkedUnderstanding)

    fun deleteBySentences(sentenceNativeTranslated: String, sentenceTargetTranslated: String)
}
