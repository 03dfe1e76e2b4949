/*
 * Builds a word's display model. The word is resolved in the target and native languages through
 * StoryMapper.pickTranslation and capitalized, and the category names are copied from a CategoryUi
 * that has already been mapped.
 */
package mapping

import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.model.Word
import com.callenor.translateall.android2023.data.model.WordUi
import app.language.AppSettings
import util.CategoryUtils
import mapping.StoryMapper.pickTranslation

object WordMapper {
/**
 * Nothing checks that categoryUi belongs to word.category, so the caller must pass the matching
 * one. Unlike story titles, the word text keeps its backslashes, and "hello" with code "en"
 * becomes "Hello".
 */
fun toWordUi(word: Word, localDataManager: AppSettings, isBookmarked: Boolean, categoryUi: CategoryUi): WordUi {
    return WordUi(
        category = word.category,
        wordTargetTranslated = CategoryUtils.orElse(
            pickTranslation(
                word.wordMap,
                localDataManager.getTargetLanguage().languageCode,
                word.word
            ),
            word.word
        ).replaceFirstChar { it.titlecase() },
        wordNativeTranslated = CategoryUtils.orElse(
            pickTranslation(
                word.wordMap,
                localDataManager.getNativeLanguage().languageCode,
                word.word
            ),
            word.word
        ).replaceFirstChar { it.titlecase() },
        targetLanguageCode = localDataManager.getTargetLanguage().languageCode,
        nativeLanguageCode = localDataManager.getNativeLanguage().languageCode,
        categoryTargetTranslated = categoryUi.categoryTargetTranslated,
        categoryNativeTranslated = categoryUi.categoryNativeTranslated,
        isBookmarked = isBookmarked
    )
}
}
