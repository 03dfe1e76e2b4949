/*
 * Holds the story for the detail screen as navigation arguments and rebuilds it from a Bundle. It
 * throws when the key is absent, when StoryUi cannot be stored in a Bundle, or when the stored
 * value is null.
 */
package app.ui.story

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.callenor.translateall.android2023.data.model.StoryUi
import java.io.Serializable

data class StoryDetailFragmentArgs(
    val storyUi: StoryUi,
) : NavArgs  {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryDetailFragmentArgs {
            // Sets the class loader before reading so that the stored StoryUi can be restored with
            // this app's classes.
            bundle.classLoader = StoryDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("storyUi").not()) {
                throw IllegalArgumentException("Required argument \"storyUi\" is missing and does not have an android:defaultValue")
            }
            // A Bundle can only hold StoryUi if it is Parcelable or Serializable, so any other
            // type fails here before the read.
            val storyUi = if (Parcelable::class.java.isAssignableFrom(StoryUi::class.java).not() && Serializable::class.java.isAssignableFrom(StoryUi::class.java).not()) {
                throw UnsupportedOperationException(StoryUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                bundle.get("storyUi")as StoryUi? ?: throw IllegalArgumentException("Argument \"storyUi\" is marked as non-null but was passed a null value.")
            }

            return StoryDetailFragmentArgs(storyUi)
        }
    }
}
