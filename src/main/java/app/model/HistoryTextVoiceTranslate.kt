package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity; id 0 on insert means Room generates the primary key.
 */
@Entity
data class HistoryTextVoiceTranslate(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val nativeTranslated: String,
    val targetTranslated: String,
    val nativeLangCode: String,
    val targetLangCode: String
)
