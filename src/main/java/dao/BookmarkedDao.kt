/*
 * Lists, adds and removes bookmarked stories, removing by title rather than by id.
 */
package dao

import app.model.BookmarkedStory

/** Bookmarked stories (table bookmarked_stories); blocking, callers run it off the main thread. */
interface BookmarkedDao {
    fun getAll(): List<BookmarkedStory>

    fun insert(story: BookmarkedStory)

    fun deleteByTitle(title: String)
}
