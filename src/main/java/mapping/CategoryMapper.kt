/*
 * Builds the display model for a category, resolving its name in the user's native and target
 * languages through StoryMapper.pickTranslation and capitalizing the first letter of each.
 */
package mapping

import com.callenor.translateall.android2023.data.model.Category
import com.callenor.translateall.android2023.data.model.CategoryUi
import app.language.AppSettings
import util.CategoryUtils
import mapping.StoryMapper.pickTranslation

object CategoryMapper {
/**
 * The raw category string is both the default given to pickTranslation and the orElse fallback;
 * for example, "food" with code "en" becomes "Food". No backslashes are removed here.
 */
fun toUi(category: Category, localDataManager: AppSettings): CategoryUi {
    return CategoryUi(
        category = category.category,
        categoryNativeTranslated = CategoryUtils.orElse(
            pickTranslation(
                category.categoryMap,
                localDataManager.getNativeLanguage().languageCode,
                category.category
            ),
            category.category
        ).replaceFirstChar { it.titlecase() },
        categoryTargetTranslated = CategoryUtils.orElse(
            pickTranslation(
                category.categoryMap,
                localDataManager.getTargetLanguage().languageCode,
                category.category
            ),
            category.category
        ).replaceFirstChar { it.titlecase() },
    )
}
}
