/*
 * Supplies TranslationRowsAdapter with its two varying parts: row chooses an item's texts, and
 * onCreateViewHolder hands the row's views to Holder.
 */
package bookmarked

import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.BookmarkedUnderstanding
import common.TranslationRowsAdapter
import databinding.ItemSurvivalPhraseBinding

/** Bookmarked understanding sentences; the bookmark button asks for removal. */
class BookmarkAdapter(
    onBookmarkClick: (BookmarkedUnderstanding) -> Unit,
    onListenClick: (BookmarkedUnderstanding) -> Unit,
) : TranslationRowsAdapter<BookmarkedUnderstanding>(onBookmarkClick, onListenClick) {

    /**
     * Target sentence first and native second, the same order in which Holder receives tvTarget
     * and tvNative; the third value is true for every item.
     */
    override fun row(item: BookmarkedUnderstanding) = Triple(item.sentenceTargetTranslated, item.sentenceNativeTranslated, true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val b = ItemSurvivalPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(b.root, b.tvTarget, b.tvNative, b.ivListen, b.ivBookmark)
    }
}
