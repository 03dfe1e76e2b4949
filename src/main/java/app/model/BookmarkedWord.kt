package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity; with id 0, Room assigns the next key on insert.
 */
@Entity
data class BookmarkedWord(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val wordNativeTranslated: String,
    val wordTargetTranslated: String,
    val targetLangCode: String,
    val nativeLangCode: String
)
