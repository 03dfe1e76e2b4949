/*
 * Lists history entries and adds or removes them; insert receives the two texts and two codes and
 * never an id.
 */
package dao

import app.model.HistoryTextVoiceTranslate

/**
 * Translation history (table history_text_voice_translate); blocking. delete() matches the two
 * texts, since items rebuilt from the screens carry id 0.
 */
interface HistoryTextVoiceTranslateDao {
    fun getAll(): List<HistoryTextVoiceTranslate>

    fun insert(nativeTranslated: String, targetTranslated: String, nativeLangCode: String, targetLangCode: String)

    fun delete(item: HistoryTextVoiceTranslate)
}
