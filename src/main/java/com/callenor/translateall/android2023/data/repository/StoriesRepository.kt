/*
 * Loads the story list from a raw JSON resource with Gson when the repository is built and keeps
 * it in memory. It maps each story to a UI model that carries whether the story's title has a
 * bookmark row. Bookmarks are matched by title alone, and toggling either deletes or inserts
 * depending on that check.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callenor.translateall.android2023.data.model.Story
import com.callenor.translateall.android2023.data.model.StoryUi
import dao.BookmarkedDao
import app.model.BookmarkedStory
import mapping.StoryMapper
import app.misc.Preferences
import app.di.DimenRes
import app.language.AppSettings

/**
 * Repository responsible for:
 * - Loading stories from raw resources
 * - Mapping them to StoryUi
 * - Managing bookmark operations for stories
 */
class StoriesRepository(
    private val context: Context,
    private val bookmarkedDao: BookmarkedDao
) {

    /**
     * Set by loadStories in init, and loaded again by getStoriesWithBookmarkState while it is
     * empty.
     */
    private var _stories: List<Story> = emptyList()

    private val preferences = Preferences(context)
    private val appSettings = AppSettings(preferences)


    init {
        loadStories()
    }

    private class StoryListTypeToken : TypeToken<List<Story>>()

    /**
     * Reads the whole resource as text, and use closes the stream even if reading fails.
     */
    private fun loadStories() {
            val rawText = context.resources
                .openRawResource(DimenRes.stories)
                .bufferedReader()
                .use { it.readText() }

            _stories = Gson().fromJson(rawText, StoryListTypeToken().type)
    }

    suspend fun getStoriesWithBookmarkState(): List<StoryUi> {

        if (_stories.isEmpty()) {
            loadStories()
        }

        return _stories.map { story ->
            val title = story.title ?: ""
            val isBookmarked = isTitleBookmarked(title)
            StoryMapper.toStoryUi(story, appSettings, isBookmarked)
        }
    }

    suspend fun isTitleBookmarked(title: String): Boolean {
        // Reads every bookmark row and scans it, so building the story list reads the table once
        // per story.
        return bookmarkedDao.getAll().any { it.title == title }
    }

    /**
     * Toggles bookmark for a story.
     * Returns the new state (true = bookmarked, false = removed).
     */
    suspend fun toggleStoryBookmark(bookmark: BookmarkedStory): Boolean {
        // Only the title and content are copied into the stored entity.
        val dbEntity = BookmarkedStory(
            title = bookmark.title,
            content = bookmark.content
        )

        return if (isTitleBookmarked(bookmark.title)) {
            bookmarkedDao.deleteByTitle(bookmark.title)
            false
        } else {
            bookmarkedDao.insert(dbEntity)
            true
        }
    }
}
