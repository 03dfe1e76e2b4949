package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity; an id of 0 makes Room generate the key on insert.
 */
@Entity
data class BookmarkedStory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val content: String,
)
