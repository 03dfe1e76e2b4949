/*
 * Rebuilds the phrases and words screen arguments from a navigation bundle. Both read the same
 * parcelable category through categoryArg, so one bundle serves either screen, and a bundle
 * without it throws IllegalArgumentException.
 */
package common

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.callenor.translateall.android2023.data.model.CategoryUi

/** Argument of the phrases screen: the category under the key "categoryUi". */
data class PhrasesFragmentArgs(val category: CategoryUi) : NavArgs {
    companion object {
        /**
         * Makes fromBundle callable from Java as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PhrasesFragmentArgs(categoryArg(bundle))
    }
}

/** Argument of the words screen: the category under the key "categoryUi". */
data class WordsFragmentArgs(val category: CategoryUi) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WordsFragmentArgs(categoryArg(bundle))
    }
}

internal fun categoryArg(bundle: Bundle): CategoryUi {
    // Gives the bundle a class loader that can find CategoryUi before the parcelable is unpacked.
    bundle.classLoader = CategoryUi::class.java.classLoader
    return requireNotNull(BundleCompat.getParcelable(bundle, "categoryUi", CategoryUi::class.java)) {
        "Required argument \"categoryUi\" is missing"
    }
}
