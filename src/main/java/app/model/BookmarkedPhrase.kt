/*
 * Room entity for a bookmarked phrase: its category, native and target translations with language
 * codes; Room assigns the id.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookmarkedPhrase(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val category: String,
    val phraseNativeTranslated: String,
    val phraseTargetTranslated: String,
    val phraseTargetLangCode: String,
    val phraseNativeLangCode: String,
)
