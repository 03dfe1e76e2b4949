/*
 * Builds the navigation directions that lead out of the understanding screen. One action carries
 * no arguments and goes to the bookmarked screen; the other carries an UnderstandingUi and goes to
 * the list screen. The argument-carrying action packs its value into a Bundle only when arguments
 * is read. It picks Parcelable or Serializable from the declared class, and it compares by that
 * value, so directions built from equal arguments are equal.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callenor.translateall.android2023.data.model.UnderstandingUi
import app.di.IdRes
import java.io.Serializable

abstract class UnderstandingFragmentDirections {
    companion object Factory {
        /**
         * Each call returns a new ActionOnlyNavDirections, whose arguments are an empty Bundle.
         */
        fun toUnderstandingBookmarked(): NavDirections = ActionOnlyNavDirections(
            IdRes.understandingToUnderstandingBookmarkedFragment
        )

        /**
         * The value is kept by reference in the action and is not packed until a navigation reads
         * arguments.
         */
        fun toUnderstandingList(
            understandingUi: UnderstandingUi
        ): NavDirections = ToUnderstandingListAction(
            understandingUi
        )

        /**
         * The class is private, so callers see it only as NavDirections and create it through
         * toUnderstandingList.
         */
        private class ToUnderstandingListAction(
            val understandingUi: UnderstandingUi
        ) : NavDirections {
            // This is the action id the NavController looks up in the navigation graph; it is the
            // same for every instance.
            override val actionId = IdRes.understandingToUnderstandingListFragment

            override val arguments: Bundle
                get() {
                    // Each read builds a new Bundle, so two reads give two separate Bundles
                    // holding the same value.
                    val result = Bundle()
                    // The check is made against the class, not the instance, and Parcelable is
                    // tried first. A type that implements both interfaces is therefore stored as
                    // Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(UnderstandingUi::class.java)) {
                        // The key "understandingUi" is the name the receiving side reads this
                        // argument by.
                        result.putParcelable("understandingUi", this.understandingUi as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(UnderstandingUi::class.java)) {
                        result.putSerializable("understandingUi", this.understandingUi as Serializable)
                    } else {
                        // This is thrown each time arguments is read, not when the action is
                        // built.
                        throw UnsupportedOperationException(UnderstandingUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

            // Two actions are equal when their understandingUi values are equal. hashCode uses the
            // same field, so the two stay consistent.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing exact classes keeps the check symmetric.
                if (other?.javaClass != javaClass) return false

                // This smart cast cannot fail, because the class check above has already returned
                // for null and for every other class.
                other as ToUnderstandingListAction

                if (understandingUi != other.understandingUi) return false

                return true
            }

            override fun hashCode(): Int {
                return understandingUi.hashCode()
            }

            override fun toString(): String {
                // The text names the action after its two screens and embeds understandingUi's own
                // toString.
                return "UnderstandingToUnderstandingListFragment(understandingUi=$understandingUi)"
            }
        }
    }
}
