/*
 * Builds the navigation action from the matching category list to the questions screen, carrying
 * the chosen CategoryUi as its argument. Callers get an instance only through toMatchingQuestions.
 * The private action class supplies the action id, packs the category into a fresh Bundle under
 * the key "categoryUi" each time arguments is read, and compares equal by that category alone.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.callenor.translateall.android2023.data.model.CategoryUi
import app.di.IdRes
import java.io.Serializable

class MatchingCategoriesDirections private constructor() {
    private class ToMatchingQuestionsAction(
        private val categoryUi: CategoryUi
    ) : NavDirections {
        override val actionId: Int get() = IdRes.action_matching_categories_to_matching_questions

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable; if it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CategoryUi::class.java)) {
                result.putParcelable("categoryUi", this.categoryUi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryUi::class.java)) {
                result.putSerializable("categoryUi", this.categoryUi as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CategoryUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class comparison, so only another action of this same class can be equal.
            if (other?.javaClass != ToMatchingQuestionsAction::class.java) return false

            other as ToMatchingQuestionsAction

            if (categoryUi != other.categoryUi) return false

            return true
        }

        /**
         * Hash comes from the category alone, matching what equals compares.
         */
        override fun hashCode(): Int = categoryUi.hashCode()

        override fun toString(): String = "MatchingCategoriesToMatchingQuestions(categoryUi=$categoryUi)"
    }

    companion object {
        fun toMatchingQuestions(categoryUi: CategoryUi): NavDirections = ToMatchingQuestionsAction(categoryUi)
    }
}
