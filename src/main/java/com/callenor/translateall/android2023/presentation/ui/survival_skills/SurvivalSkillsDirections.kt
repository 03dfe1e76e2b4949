/*
 * Builds the navigation targets that lead out of the survival skills screen. The companion's
 * factory methods return NavDirections: the phrases and words targets carry a CategoryUi, and the
 * bookmarks target carries only an action id. The CategoryUi is written into a new Bundle under
 * the key "categoryUi" each time arguments is read.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callenor.translateall.android2023.data.model.CategoryUi
import app.di.IdRes
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion's
 * factory methods.
 */
class SurvivalSkillsDirections private constructor() {
  public companion object {
    public fun toPhrasesCategory(categoryUi: CategoryUi): NavDirections =
        ToPhrasesAction(categoryUi)

    /**
     * This target has no arguments, so ActionOnlyNavDirections is enough.
     */
    public fun toBookmarks(): NavDirections =
        ActionOnlyNavDirections(IdRes.action_survival_skills_home)

    public fun toWordsCategory(categoryUi: CategoryUi): NavDirections =
        ToWordsAction(categoryUi)
  }

  /**
   * Being a data class, two actions holding equal CategoryUi values compare equal.
   */
  private data class ToPhrasesAction(
    private val categoryUi: CategoryUi,
  ) : NavDirections {
    override public val actionId: Int = IdRes.action_survival_skills_to_phrases

    /**
     * The Bundle is rebuilt on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the CategoryUi class, not the instance. Parcelable wins if the
        // class implements both, Serializable is the fallback, and otherwise reading arguments
        // throws at navigation time rather than at construction.
        if (Parcelable::class.java.isAssignableFrom(CategoryUi::class.java)) {
          result.putParcelable("categoryUi", this.categoryUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryUi::class.java)) {
          result.putSerializable("categoryUi", this.categoryUi as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String = "SurvivalSkillsToPhrasesFragment(categoryUi=$categoryUi)"
  }

  /**
   * This works like ToPhrasesAction but uses the words action id. It writes the same "categoryUi"
   * key, so either destination reads its argument the same way.
   */
  private data class ToWordsAction(
    private val categoryUi: CategoryUi,
  ) : NavDirections {
    override public val actionId: Int = IdRes.action_survival_skills_to_words

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CategoryUi::class.java)) {
          result.putParcelable("categoryUi", this.categoryUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryUi::class.java)) {
          result.putSerializable("categoryUi", this.categoryUi as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String = "SurvivalSkillsToWordsFragment(categoryUi=$categoryUi)"
  }
}
