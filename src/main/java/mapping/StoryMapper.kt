package mapping

import com.callenor.translateall.android2023.data.model.ItemMapped
import com.callenor.translateall.android2023.data.model.Story
import com.callenor.translateall.android2023.data.model.StoryUi
import app.language.AppSettings
import util.CategoryUtils

// English and unknown languages use the item's own text instead of the map
fun pickTranslation(mapped: ItemMapped, langCode: String, other: String?): String {
    // Matching is case-sensitive, so "EN" or "pt-BR" falls to else. Every branch goes through
    // orDefault, so a map field that is null still produces a String.
    return when (langCode) {
        "en" -> CategoryUtils.orDefault(other)
        "es" -> CategoryUtils.orDefault(mapped.es)
        "fr" -> CategoryUtils.orDefault(mapped.fr)
        "nl" -> CategoryUtils.orDefault(mapped.nl)
        "de" -> CategoryUtils.orDefault(mapped.de)
        "pt" -> CategoryUtils.orDefault(mapped.pt)
        "hi" -> CategoryUtils.orDefault(mapped.hi)
        "id" -> CategoryUtils.orDefault(mapped.id)
        "it" -> CategoryUtils.orDefault(mapped.it)
        "tr" -> CategoryUtils.orDefault(mapped.tr)
        "ar" -> CategoryUtils.orDefault(mapped.ar)
        "uz" -> CategoryUtils.orDefault(mapped.uz)
        "th" -> CategoryUtils.orDefault(mapped.th)
        "ms" -> CategoryUtils.orDefault(mapped.ms)
        else -> CategoryUtils.orDefault(other)
    }
}

fun toStoryUi(story: Story, localDataManager: AppSettings, bookmarked: Boolean): StoryUi {
    val targetLang = localDataManager.getTargetLanguage().languageCode
    val nativeLang = localDataManager.getNativeLanguage().languageCode

    // Backslashes are removed only from the title handed to pickTranslation, not from map values
    // or the orElse fallback; only the target name removes them again after title-casing.
    // storyName and storyContent keep backslashes, and content is never title-cased.
    return StoryUi(
        storyName = CategoryUtils.orDefault(story.title),
        storyNativeTranslatedName = CategoryUtils.orElse(
            story.titleMap?.let { m ->
                pickTranslation(m, nativeLang, CategoryUtils.orDefault(story.title).replace("\\", ""))
            },
            CategoryUtils.orDefault(story.title)
        ).replaceFirstChar { it.titlecase() },
        storyTargetTranslatedName = CategoryUtils.orElse(
            story.titleMap?.let { m ->
                pickTranslation(m, targetLang, CategoryUtils.orDefault(story.title).replace("\\", ""))
            },
            CategoryUtils.orDefault(story.title)
        ).replaceFirstChar { c -> c.titlecase() }.replace("\\", ""),
        storyContent = CategoryUtils.orDefault(story.content),
        storyNativeTranslatedContent = CategoryUtils.orDefault(story.contentMap?.let { m ->
            pickTranslation(m, nativeLang, CategoryUtils.orDefault(story.content).replace("\\", ""))
        }),
        storyTargetTranslatedContent = CategoryUtils.orDefault(story.contentMap?.let { m ->
            pickTranslation(m, targetLang, CategoryUtils.orDefault(story.content).replace("\\", ""))
        }),
        bookmarked = bookmarked
    )
}
