/*
 * Hand-written wiring that builds the Room database, takes each DAO from it, and passes DAOs and a
 * Context into repository constructors. Nothing is cached here, so every call returns a new object
 * and the caller decides what to share. Calls must follow the dependencies: the database first,
 * then the DAOs, then PhraseRepository and WordRepository before the three repositories that take
 * both.
 */
package di

import android.content.Context
import androidx.room.Room
import app.language.AppSettings
import app.misc.Preferences
import com.callenor.translateall.android2023.data.db.AppDatabase
import com.callenor.translateall.android2023.data.repository.BookmarkRepository
import com.callenor.translateall.android2023.data.repository.CardSwipeRepository
import com.callenor.translateall.android2023.data.repository.HistoryRepository
import com.callenor.translateall.android2023.data.repository.MatchingQuestionsRepository
import com.callenor.translateall.android2023.data.repository.PhraseRepository
import com.callenor.translateall.android2023.data.repository.QuestionLevelsRepository
import com.callenor.translateall.android2023.data.repository.StoriesRepository
import com.callenor.translateall.android2023.data.repository.UnderstandingRepository
import com.callenor.translateall.android2023.data.repository.WordRepository
import dao.BookmarkedDao
import dao.BookmarkedPhraseDao
import dao.BookmarkedTextVoiceTranslateDao
import dao.BookmarkedUnderstandingDao
import dao.BookmarkedWordsDao
import dao.HistoryTextVoiceTranslateDao

object DatabaseModule {

    /**
     * Each call builds a new AppDatabase on the file named user_database with default builder
     * settings, so keep and reuse the single instance this returns.
     */
    fun provideDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "user_database"
        ).build()
    }

    // Provide the DAO instance
    fun provideBookmarkedDao(appDatabase: AppDatabase): BookmarkedDao {
        // The DAO typed BookmarkedDao comes from storyDao(), and provideStoriesRepository is the
        // only provider here that takes it.
        return appDatabase.storyDao()
    }

    // Provide BookmarkedPhraseDao
    fun provideBookmarkedPhraseDao(appDatabase: AppDatabase): BookmarkedPhraseDao {
        return appDatabase.phraseDao()
    }

    // Provide BookmarkedTextVoiceTranslateDao
    fun provideBookmarkedTextVoiceTranslateDao(appDatabase: AppDatabase): BookmarkedTextVoiceTranslateDao {
        return appDatabase.textVoiceTranslateDao()
    }

    // Provide BookmarkRepository
    fun provideBookmarkRepository(context: Context, bookmarkedTextVoiceTranslateDao: BookmarkedTextVoiceTranslateDao): BookmarkRepository {
        // Pass the same DAO instance given to provideHistoryRepository so both repositories share
        // one bookmarked text-voice DAO.
        return BookmarkRepository(context, bookmarkedTextVoiceTranslateDao)
    }

    // Provide BookmarkedUnderstandingDao
    fun provideBookmarkedUnderstandingDao(appDatabase: AppDatabase): BookmarkedUnderstandingDao {
        return appDatabase.understandingDao()
    }

    // Provide BookmarkedWordsDao
    fun provideBookmarkedWordsDao(appDatabase: AppDatabase): BookmarkedWordsDao {
        return appDatabase.wordDao()
    }
    // Provide CardSwipeRepository
    fun provideCardSwipeRepository(context: Context, phrasesRepository: PhraseRepository, wordsRepository: WordRepository): CardSwipeRepository {
        // Needs the PhraseRepository and WordRepository from providePhraseRepository and
        // provideWordRepository, which in turn need their bookmark DAOs.
        return CardSwipeRepository(context, phrasesRepository, wordsRepository)
    }

    // Provide HistoryRepository
    fun provideHistoryRepository(
        context: Context,
        historyTextVoiceTranslateDao: HistoryTextVoiceTranslateDao,
        bookmarkedTextVoiceTranslateDao: BookmarkedTextVoiceTranslateDao,

        ): HistoryRepository {
        // Takes two DAOs: history from historyDao() and the bookmarked text-voice DAO also used by
        // BookmarkRepository.
        return HistoryRepository(context, historyTextVoiceTranslateDao, bookmarkedTextVoiceTranslateDao)
    }

    // Provide HistoryTextVoiceTranslateDao
    fun provideHistoryTextVoiceTranslateDao(appDatabase: AppDatabase): HistoryTextVoiceTranslateDao {
        // This DAO comes from the same AppDatabase as the bookmark DAOs.
        return appDatabase.historyDao()
    }

    // Provide AppSettings
    fun provideAppSettings(preferences: Preferences): AppSettings {
        // Build Preferences with providePreferences first, because AppSettings only
        // wraps it.
        return AppSettings(preferences)
    }

    // Provide MatchingQuestionsRepository
    fun provideMatchingQuestionsRepository(context: Context, phrasesRepository: PhraseRepository, wordsRepository: WordRepository): MatchingQuestionsRepository {
        // Same dependency order as CardSwipeRepository: build the phrase and word repositories
        // first.
        return MatchingQuestionsRepository(context, phrasesRepository, wordsRepository)
    }

    // Provide PhraseRepository
    fun providePhraseRepository(context: Context, bookmarkedPhrasesDao: BookmarkedPhraseDao): PhraseRepository {
        return PhraseRepository(context, bookmarkedPhrasesDao)
    }

    // Provide QuestionLevelsRepository
    fun provideQuestionLevelsRepository(context: Context, phrasesRepository: PhraseRepository, wordsRepository: WordRepository): QuestionLevelsRepository {
        // Sharing one PhraseRepository and WordRepository across the three question repositories
        // is the caller's choice, since these providers create new ones on every call.
        return QuestionLevelsRepository(context, phrasesRepository, wordsRepository)
    }

    // Provide Preferences
    fun providePreferences(context: Context): Preferences {
        // Wraps the Context into Preferences; pass the result to provideAppSettings.
        return Preferences(context)
    }

    // Provide StoriesRepository
    fun provideStoriesRepository(context: Context, bookmarkedDao: BookmarkedDao): StoriesRepository {
        return StoriesRepository(context, bookmarkedDao)
    }

    // Provide UnderstandingRepository
    fun provideUnderstandingRepository(context: Context, bookmarkedUnderstandingDao: BookmarkedUnderstandingDao): UnderstandingRepository {
        return UnderstandingRepository(context, bookmarkedUnderstandingDao)
    }

    // Provide WordRepository
    fun provideWordRepository(context: Context, bookmarkedWordsDao: BookmarkedWordsDao): WordRepository {
        // The bookmark DAO comes from wordDao() through provideBookmarkedWordsDao.
        return WordRepository(context, bookmarkedWordsDao)
    }
}
