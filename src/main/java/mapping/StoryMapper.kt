/*
 * Holds the shared per-language lookup used by the category, word and phrase mappers, and builds a
 * story's display model from it. pickTranslation selects one field of an ItemMapped by language
 * code, and toStoryUi runs both title and content through it once for each of the two languages.
 */
package mapping

import com.callenor.translateall.android2023.data.model.ItemMapped
import com.callenor.translateall.android2023.data.model.Story
import com.callenor.translateall.android2023.data.model.StoryUi
import app.language.AppSettings
import util.CategoryUtils

object StoryMapper {
// English and unknown languages use the item's own text instead of the map
fun pickTranslation(wordMap: ItemMapped, languageCode: String, defaultValue: String?): String {
    // Codes must match exactly, so "FR" or "pt-BR" fall to else and return the default text, while
    // "de" returns orDefault(wordMap.de) even when defaultValue is set.
    return when (languageCode) {
        "en" -> CategoryUtils.orDefault(defaultValue)
        "es" -> CategoryUtils.orDefault(wordMap.es)
        "fr" -> CategoryUtils.orDefault(wordMap.fr)
        "nl" -> CategoryUtils.orDefault(wordMap.nl)
        "de" -> CategoryUtils.orDefault(wordMap.de)
        "pt" -> CategoryUtils.orDefault(wordMap.pt)
        "hi" -> CategoryUtils.orDefault(wordMap.hi)
        "id" -> CategoryUtils.orDefault(wordMap.id)
        "it" -> CategoryUtils.orDefault(wordMap.it)
        "tr" -> CategoryUtils.orDefault(wordMap.tr)
        "ar" -> CategoryUtils.orDefault(wordMap.ar)
        "uz" -> CategoryUtils.orDefault(wordMap.uz)
        "th" -> CategoryUtils.orDefault(wordMap.th)
        "ms" -> CategoryUtils.orDefault(wordMap.ms)
        else -> CategoryUtils.orDefault(defaultValue)
    }
}

/**
 * Titles fall back to the raw title through orElse when titleMap is null, but content with a null
 * contentMap goes straight to orDefault(null) with no raw-content fallback.
 */
fun toStoryUi(story: Story, localDataManager: AppSettings, bookmarked: Boolean): StoryUi {
    // Both language codes are read once here and reused for all four lookups.
    val targetLang = localDataManager.getTargetLanguage().languageCode
    val nativeLang = localDataManager.getNativeLanguage().languageCode

    // Backslashes are removed only from the title handed to pickTranslation, not from map values
    // or the orElse fallback; both names remove them again after title-casing.
    // storyName and storyContent keep backslashes, and content is never title-cased.
    return StoryUi(
        title = CategoryUtils.orDefault(story.title),
        titleTranslatedNative = CategoryUtils.orElse(
            story.titleMap?.let { m ->
                pickTranslation(m, nativeLang, CategoryUtils.orDefault(story.title).replace("\\", ""))
            },
            CategoryUtils.orDefault(story.title)
        ).replaceFirstChar { it.titlecase() }.replace("\\", ""),
        titleTranslatedTarget = CategoryUtils.orElse(
            story.titleMap?.let { m ->
                pickTranslation(m, targetLang, CategoryUtils.orDefault(story.title).replace("\\", ""))
            },
            CategoryUtils.orDefault(story.title)
        ).replaceFirstChar { c -> c.titlecase() }.replace("\\", ""),
        content = CategoryUtils.orDefault(story.content),
        contentTranslatedNative = CategoryUtils.orDefault(story.contentMap?.let { m ->
            pickTranslation(m, nativeLang, CategoryUtils.orDefault(story.content).replace("\\", ""))
        }),
        contentTranslatedTarget = CategoryUtils.orDefault(story.contentMap?.let { m ->
            pickTranslation(m, targetLang, CategoryUtils.orDefault(story.content).replace("\\", ""))
        }),
        isBookmarked = bookmarked
    )
}
}
