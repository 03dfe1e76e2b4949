package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity; keep id at 0 so Room generates the key on insert.
 */
@Entity
data class BookmarkedUnderstanding(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val sentenceNativeTranslated: String,
    val sentenceTargetTranslated: String,
    val targetLangCode: String,
    val nativeLangCode: String,
)
