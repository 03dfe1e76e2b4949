/*
 * Reads the category from a navigation bundle and fails fast when it is missing.
 */
package ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.callenor.translateall.android2023.data.model.UnderstandingUi

/** Argument of the sentences screen: the category under the key "understandingUi". */
data class UnderstandingListFragmentArgs(val understanding: UnderstandingUi) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnderstandingListFragmentArgs {
            // Sets the bundle's class loader first so the UnderstandingUi parcel can be
            // unmarshalled.
            bundle.classLoader = UnderstandingUi::class.java.classLoader
            // A missing or null entry makes requireNotNull throw IllegalArgumentException with
            // this message.
            return UnderstandingListFragmentArgs(
                requireNotNull(BundleCompat.getParcelable(bundle, "understandingUi", UnderstandingUi::class.java)) {
                    "Required argument \"understandingUi\" is missing"
                }
            )
        }
    }
}
