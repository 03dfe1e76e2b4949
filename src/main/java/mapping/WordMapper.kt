package mapping

import com.callenor.translateall.android2023.data.model.CategoryUi
import com.callenor.translateall.android2023.data.model.Word
import com.callenor.translateall.android2023.data.model.WordUi
import app.language.AppSettings
import util.CategoryUtils

/**
 * Category translations are copied from categoryUi rather than derived from word.category, so they
 * match the category list; wordCategory stays the raw word.category. Word text is title-cased, but
 * backslashes are kept.
 */
fun toWordUi(word: Word, localDataManager: AppSettings, flag: Boolean, categoryUi: CategoryUi): WordUi {
    return WordUi(
        wordCategory = word.category,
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
        targetLangCode = localDataManager.getTargetLanguage().languageCode,
        nativeLangCode = localDataManager.getNativeLanguage().languageCode,
        categoryTargetTranslated = categoryUi.categoryTargetTranslated,
        categoryNativeTranslated = categoryUi.categoryNativeTranslated,
        flag = flag
    )
}
