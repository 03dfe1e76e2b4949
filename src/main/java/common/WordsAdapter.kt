/*
 * Shows the words of one category or the stored word bookmarks in the shared two-text rows; stored
 * bookmarks always show as bookmarked, and only category words flip their flag on a tap. Unlike
 * PhrasesAdapter, the speak callback comes first in the constructor and is handed to the base as
 * the listen callback.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.BookmarkedWord
import com.callenor.translateall.android2023.data.model.WordUi
import databinding.ItemSurvivalWordBinding

/**
 * Words of a category ([WordUi]) or bookmarked words ([BookmarkedWord]); the callbacks take the
 * same item type as the list.
 */
class WordsAdapter(
    onSpeakClick: (Nothing) -> Unit,
    onBookmarkClick: (Nothing) -> Unit,
    private val isProMode: Boolean = false,
) : TranslationRowsAdapter<Any>(onBookmarkClick, onSpeakClick) {

    override fun row(item: Any) = when (item) {
        is WordUi -> Triple(item.wordTargetTranslated, item.wordNativeTranslated, item.isBookmarked)
        else -> (item as BookmarkedWord).let { Triple(it.wordTargetTranslated, it.wordNativeTranslated, true) }
    }

    override fun flip(item: Any) {
        if (item is WordUi) item.isBookmarked = !item.isBookmarked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val b = ItemSurvivalWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(b.root, b.tvTarget, b.tvNative, b.ivListen, b.ivBookmark)
    }
}
