/*
 * Maps a phrase item to its display model, choosing native and target texts through
 * StoryMapper.pickTranslation and removing backslashes, and offers pickTranslation as an extension
 * on ItemMapped. The category comes from the parent phrase, not from the item.
 */
package mapping

import com.callenor.translateall.android2023.data.model.Phrase
import com.callenor.translateall.android2023.data.model.PhraseItem
import com.callenor.translateall.android2023.data.model.PhraseItemUi
import app.language.AppSettings
import util.CategoryUtils
import com.callenor.translateall.android2023.data.model.ItemMapped
import mapping.StoryMapper.pickTranslation

/**
 * When item or its phraseMap is null, the let block is skipped and orDefault receives null for
 * both texts. The phrase is read only for its category, and the texts are not title-cased.
 */
fun toPhraseItemUi(item: PhraseItem?, localDataManager: AppSettings, phrase: Phrase, isBookmarked: Boolean): PhraseItemUi {
    return PhraseItemUi(
        phraseNativeTranslated = CategoryUtils.orDefault(item?.phraseMap?.let { m ->
            pickTranslation(m, localDataManager.getNativeLanguage().languageCode, item.phrase)
        }).replace("\\", ""),
        phraseTargetTranslated = CategoryUtils.orDefault(item?.phraseMap?.let { m ->
            pickTranslation(m, localDataManager.getTargetLanguage().languageCode, item.phrase)
        }).replace("\\", ""),
        category = CategoryUtils.orDefault(phrase.category),
        targetLanguageCode = localDataManager.getTargetLanguage().languageCode,
        nativeLanguageCode = localDataManager.getNativeLanguage().languageCode,
        isBookmarked = isBookmarked
    )
}

/** pickTranslation called on the map itself, as the phrase repository does. */
fun ItemMapped.pickTranslation(langCode: String, other: String?): String = StoryMapper.pickTranslation(this, langCode, other)
