/*
 * Lists translation bookmarks and adds or removes them; insert takes the two texts and two
 * language codes directly and never an id.
 */
package dao

import app.model.BookmarkedTextVoiceTranslate

/**
 * Bookmarked text and voice translations (table bookmarked_text_voice_translate); blocking.
 * delete() matches the two texts, since items rebuilt from the screens carry id 0.
 */
interface BookmarkedTextVoiceTranslateDao {
    fun getAll(): List<BookmarkedTextVoiceTranslate>

    fun insert(nativeTranslated: String, targetTranslated: String, nativeLangCode: String, targetLangCode: String)

    fun delete(item: BookmarkedTextVoiceTranslate)
}
