/*
 * Lists, adds and removes bookmarked words; deleteBookmark matches the native and target texts.
 */
package dao

import app.model.BookmarkedWord

/** Bookmarked words (table bookmarked_words); blocking. */
interface BookmarkedWordsDao {
    fun getAll(): List<BookmarkedWord>

    fun insert(word: BookmarkedWord)

    fun deleteBookmark(wordNativeTranslated: String, wordTargetTranslated: String)
}
