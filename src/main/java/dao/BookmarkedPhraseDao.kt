/*
 * Lists, adds and removes bookmarked phrases; removal matches both translated texts.
 */
package dao

import app.model.BookmarkedPhrase

/** Bookmarked phrases (table bookmarked_phrases); blocking. */
interface BookmarkedPhraseDao {
    fun getAll(): List<BookmarkedPhrase>

    fun insert(phrase: BookmarkedPhrase)

    fun delete(phraseNativeTranslated: String, phraseTargetTranslated: String)
}
