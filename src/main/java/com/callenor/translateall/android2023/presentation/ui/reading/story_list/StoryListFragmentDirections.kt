/*
 * Builds the navigation request that opens a story's detail screen from the story list, carrying
 * one StoryUi argument. The companion factory is the only way to get an instance, and it returns
 * it typed as NavDirections. The arguments property builds a fresh Bundle on every read.
 */
package com.callenor.translateall.android2023.presentation.ui.reading.story_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.callenor.translateall.android2023.data.model.StoryUi
import java.io.Serializable
import app.di.IdRes

abstract class StoryListFragmentDirections private constructor() {
    companion object {
        fun actionStoryListToStoryDetail(storyUi: StoryUi): NavDirections = StoryListToStoryDetailFragment(storyUi)
    }

    private class StoryListToStoryDetailFragment(val storyUi: StoryUi) : NavDirections {
        override val actionId: Int = IdRes.story_list_to_story_detail_fragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The branch is chosen at runtime from StoryUi's declared interfaces. Parcelable
                // wins if both interfaces are implemented. A type with neither does not fail when
                // the object is built; it throws each time arguments is read.
                if (Parcelable::class.java.isAssignableFrom(StoryUi::class.java)) {
                    // The value is stored under the key "storyUi", so whoever reads the Bundle
                    // must use that same key.
                    result.putParcelable("storyUi", this.storyUi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoryUi::class.java)) {
                    result.putSerializable("storyUi", this.storyUi as Serializable)
                } else {
                    throw UnsupportedOperationException(StoryUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality and the hash use only storyUi, so two requests for equal stories are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is StoryListToStoryDetailFragment) return false
            if (storyUi != other.storyUi) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return storyUi.hashCode()
        }

        override fun toString(): String {
            return "StoryListToStoryDetailFragment(storyUi=$storyUi)"
        }
    }
}
