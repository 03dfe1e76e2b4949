/*
 * Stores, lists and toggles saved translation pairs through the DAO. loadAllBookmarks returns the
 * rows newest id first. toggleBookmark first checks whether the pair is saved by scanning every
 * loaded row, then deletes or inserts it, so each toggle reads the whole table once.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import dao.BookmarkedTextVoiceTranslateDao
import app.model.BookmarkedTextVoiceTranslate

class BookmarkRepository(
    private val context: Context,
    private val bookmarkedTextVoiceTranslateDao: BookmarkedTextVoiceTranslateDao
) {

    /**
     * Orders rows by id in descending order because o2 is compared before o1, so ids 3, 1, 2 sort
     * to 3, 2, 1.
     */
    class BookmarkComparator : Comparator<BookmarkedTextVoiceTranslate> {
        override fun compare(o1: BookmarkedTextVoiceTranslate, o2: BookmarkedTextVoiceTranslate): Int {
            return compareValues(o2.id, o1.id)
        }
    }



    suspend fun saveBookmark(item : BookmarkedTextVoiceTranslate):Boolean{
        // The two translated texts and their language codes go to insert.
        bookmarkedTextVoiceTranslateDao.insert(
            item.nativeTranslated,
            item.targetTranslated,
            item.nativeLangCode,
            item.targetLangCode
        )
        // The result is true whenever insert returns without throwing; the insert's own result is
        // not read.
        return true
    }

    suspend fun loadAllBookmarks():List<BookmarkedTextVoiceTranslate>{
        return bookmarkedTextVoiceTranslateDao.getAll().sortedWith(BookmarkComparator())
    }

    suspend fun deleteBookmark(item : BookmarkedTextVoiceTranslate){
        bookmarkedTextVoiceTranslateDao.delete(item)
    }


    /**
     * Returns the state before the toggle: true means the pair was saved and has now been deleted.
     */
    suspend fun toggleBookmark(item : BookmarkedTextVoiceTranslate) : Boolean{
        val isAlreadyBookmarked = isBookmarked(item)
        if(isAlreadyBookmarked){
            deleteBookmark(item)
        }else{
            saveBookmark(item)
        }
        return isAlreadyBookmarked
    }

    /**
     * A match needs both texts to be equal; language codes and id are not compared, so the same
     * pair under other codes counts as bookmarked.
     */
    private suspend fun isBookmarked(item: BookmarkedTextVoiceTranslate) : Boolean{
       return loadAllBookmarks().any { translate->
                translate.targetTranslated == item.targetTranslated
                        && translate.nativeTranslated == item.nativeTranslated
        }
    }
    }
