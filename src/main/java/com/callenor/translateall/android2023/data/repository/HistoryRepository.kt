/*
 * Saves and lists translation history and marks each row that is also bookmarked. loadHistory
 * reads all history and all bookmarks, sorts history newest id first and maps each row to a
 * HistoryUiModel. A row is marked bookmarked when a bookmark has the same two texts. Rows can be
 * deleted by entity or by a UI model rebuilt into an entity.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import dao.BookmarkedTextVoiceTranslateDao
import dao.HistoryTextVoiceTranslateDao
import app.model.HistoryTextVoiceTranslate

class HistoryRepository(
    private val context: Context,
    private val historyTextVoiceTranslateDao: HistoryTextVoiceTranslateDao,
    private val bookmarkedTextVoiceTranslateDao: BookmarkedTextVoiceTranslateDao
) {

    class HistoryComparator : Comparator<HistoryTextVoiceTranslate> {
        override fun compare(o1: HistoryTextVoiceTranslate, o2: HistoryTextVoiceTranslate): Int {
            // Descending id order, so the newest rows come first.
            return compareValues(o2.id,o1.id)
        }
    }

    suspend fun saveHistory(model : HistoryUiModel) : Boolean{
        // The two texts and their language codes go to insert.
        historyTextVoiceTranslateDao.insert(
            nativeTranslated = model.nativeTranslated,
            targetTranslated = model.targetTranslated,
            nativeLangCode = model.nativeLangCode,
            targetLangCode = model.targetLangCode)
            return true
        }

    /**
     * This function is not suspend, so both getAll calls run on the caller's thread.
     */
    fun loadHistory(): List<HistoryUiModel> {
        val historyTranslations = historyTextVoiceTranslateDao.getAll()
        val bookmarks = bookmarkedTextVoiceTranslateDao.getAll()
        return historyTranslations.sortedWith(HistoryComparator())
            .map { translate ->
            val isBookmarked = bookmarks.any { bookmark ->
                bookmark.nativeTranslated == translate.nativeTranslated &&
                        bookmark.targetTranslated == translate.targetTranslated
            }
            HistoryUiModel(
                nativeTranslated = translate.nativeTranslated,
                targetTranslated = translate.targetTranslated,
                nativeLangCode = translate.nativeLangCode,
                targetLangCode = translate.targetLangCode,
                isBookmarked = isBookmarked
            )
        }
    }
   suspend fun deleteHistory(item: HistoryTextVoiceTranslate) {
       historyTextVoiceTranslateDao.delete(item)
    }
    
    /** A row as the history screen holds it: the row with the same two texts is removed. */
    suspend fun deleteHistory(item: HistoryUiModel) {
        // Only the texts and language codes are copied over; no id is passed from the UI model.
        historyTextVoiceTranslateDao.delete(HistoryTextVoiceTranslate(
            nativeTranslated = item.nativeTranslated,
            targetTranslated = item.targetTranslated,
            nativeLangCode = item.nativeLangCode,
            targetLangCode = item.targetLangCode
        ))
    }
}
