package com.callenor.translateall.android2023.data.db;

import dao.BookmarkedDao;
import dao.BookmarkedPhraseDao;
import dao.BookmarkedTextVoiceTranslateDao;
import dao.BookmarkedUnderstandingDao;
import dao.BookmarkedWordsDao;
import dao.HistoryTextVoiceTranslateDao;

import androidx.room.RoomDatabase;

/**
 * Getter names do not follow the returned types: storyDao returns BookmarkedDao and phraseDao
 * returns BookmarkedPhraseDao, so pick by type.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookmarkedDao storyDao();

    public abstract BookmarkedPhraseDao phraseDao();

    public abstract BookmarkedTextVoiceTranslateDao textVoiceTranslateDao();

    public abstract BookmarkedUnderstandingDao understandingDao();

    public abstract BookmarkedWordsDao wordDao();

    public abstract HistoryTextVoiceTranslateDao historyDao();
}
