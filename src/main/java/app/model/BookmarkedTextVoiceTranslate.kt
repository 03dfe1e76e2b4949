package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity; default id 0 lets Room pick the primary key on insert.
 */
@Entity
data class BookmarkedTextVoiceTranslate(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val nativeTranslated: String,
    val targetTranslated: String,
    val nativeLangCode: String,
    val targetLangCode: String
)
