/*
 * Builds the display model for an understanding exercise: its category name in English, in the
 * target language and in the native language, and each sentence in both languages with a bookmark
 * flag. Its own pickTranslation reads UnderstandingItemMapped, which has an en field, so English
 * and unlisted codes fall back to that field rather than to a separate default.
 */
package mapping

import com.callenor.translateall.android2023.data.model.SentenceUi
import com.callenor.translateall.android2023.data.model.Understanding
import com.callenor.translateall.android2023.data.model.UnderstandingItemMapped
import com.callenor.translateall.android2023.data.model.UnderstandingUi
import app.language.AppSettings
import app.model.BookmarkedUnderstanding
import util.CategoryUtils

object UnderstandingMapper {
/**
 * Matching is exact and case-sensitive; for example, "ja" and "en" both return mapped.en.
 */
fun pickTranslation(mapped: UnderstandingItemMapped, langCode: String): String {
    return when (langCode) {
        "en" -> mapped.en
        "uz" -> mapped.uz
        "nl" -> mapped.nl
        "it" -> mapped.it
        "de" -> mapped.de
        "tr" -> mapped.tr
        "pt" -> mapped.pt
        "ar" -> mapped.ar
        "hi" -> mapped.hi
        "id" -> mapped.id
        "th" -> mapped.th
        "fr" -> mapped.fr
        "ms" -> mapped.ms
        "es" -> mapped.es
        else -> mapped.en
    }
}

fun Understanding.toUnderstandingUi(
    localDataManager: AppSettings,
    bookmarkedItems: List<BookmarkedUnderstanding>
): UnderstandingUi {
    val nativeLang = localDataManager.getNativeLanguage().languageCode
    val targetLang = localDataManager.getTargetLanguage().languageCode

    // The plain category stays in English and, unlike the two translated names, is neither
    // title-cased nor stripped of backslashes; English is also the orElse fallback for both
    // translated names.
    val categoryName = pickTranslation(category, "en")

    val targetCategoryName = CategoryUtils.orElse(
        pickTranslation(category, targetLang),
        pickTranslation(category, "en")
    ).replaceFirstChar { t -> t.titlecase() }.replace("\\", "")

    val nativeCategoryName = CategoryUtils.orElse(
        pickTranslation(category, nativeLang),
        pickTranslation(category, "en")
    ).replaceFirstChar { t -> t.titlecase() }.replace("\\", "")

    return UnderstandingUi(
        category = categoryName,
        categoryTargetTranslated = targetCategoryName,
        categoryNativeTranslated = nativeCategoryName,
        sentences = sentences.map { mapped ->
            val targetTranslated =
                pickTranslation(mapped, targetLang).replace("\\", "")
            // Sentences are stripped but not title-cased, so a stored bookmark matches only if its
            // texts equal these stripped forms.
            val nativeTranslated =
                pickTranslation(mapped, nativeLang).replace("\\", "")
            // Compares the stripped text that is shown and stored when bookmarked;
            // every bookmark is scanned for each sentence.
            val bookmarked = bookmarkedItems.any {
                // Both texts must match, so after the native language changes, a sentence
                // bookmarked under the old native text shows as not bookmarked.
                it.sentenceTargetTranslated == targetTranslated
                        && it.sentenceNativeTranslated == nativeTranslated
            }
            // The arguments are positional, so this order must follow the order of SentenceUi's
            // constructor parameters.
            SentenceUi(targetTranslated, nativeTranslated, targetLang, nativeLang, bookmarked)
        },
        targetLanguageCode = targetLang,
        nativeLanguageCode = nativeLang
    )
}

/** The same mapping called with the understanding as first argument. */
@JvmName("toUnderstandingUiOf")
fun toUnderstandingUi(
    understanding: Understanding,
    localDataManager: AppSettings,
    bookmarkedItems: List<BookmarkedUnderstanding>
): UnderstandingUi = understanding.toUnderstandingUi(localDataManager, bookmarkedItems)
}
