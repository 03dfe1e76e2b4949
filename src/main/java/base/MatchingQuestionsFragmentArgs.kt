/*
 * Carries the chosen category between screens in a Bundle. toBundle and fromBundle both use the
 * "categoryUi" key, so a change to one key needs the same change to the other.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs
import com.callenor.translateall.android2023.data.model.CategoryUi

/** The matching questions screen's argument: the category chosen, under the key "categoryUi". */
data class MatchingQuestionsFragmentArgs(val category: CategoryUi) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("categoryUi", category) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchingQuestionsFragmentArgs {
            // The class loader is set first so the bundle can rebuild CategoryUi; an absent or
            // null value makes requireNotNull throw IllegalArgumentException with the message
            // below.
            bundle.classLoader = CategoryUi::class.java.classLoader
            @Suppress("DEPRECATION")
            val category = requireNotNull(bundle.getParcelable<CategoryUi>("categoryUi")) {
                "Argument \"categoryUi\" is missing"
            }
            return MatchingQuestionsFragmentArgs(category)
        }
    }
}
