/*
 * Shows either the phrases of one category or the stored phrase bookmarks in the shared two-text
 * rows, reading target text, native text and bookmark flag from whichever type the list holds.
 * Bookmark taps flip the flag of category phrases in place, while stored bookmarks keep no flag
 * and always show as bookmarked. The bookmark callback goes to the base first, then the listen
 * callback.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.BookmarkedPhrase
import com.callenor.translateall.android2023.data.model.PhraseItemUi
import databinding.ItemSurvivalPhraseBinding

/**
 * Phrases of a category ([PhraseItemUi], through [setPhrases]) or bookmarked phrases
 * ([BookmarkedPhrase], through [submitList]); the callbacks take the same item type.
 */
class PhrasesAdapter(
    onBookmarkClick: (Nothing) -> Unit,
    onListenClick: (Nothing) -> Unit,
    private val isPremium: Boolean = false,
) : TranslationRowsAdapter<Any>(onBookmarkClick, onListenClick) {

    fun setPhrases(list: List<PhraseItemUi>) = submitList(list)

    /**
     * An item of any other type fails this cast with ClassCastException when its row is bound.
     */
    override fun row(item: Any) = when (item) {
        is PhraseItemUi -> Triple(item.phraseTargetTranslated, item.phraseNativeTranslated, item.isBookmarked)
        else -> (item as BookmarkedPhrase).let { Triple(it.phraseTargetTranslated, it.phraseNativeTranslated, true) }
    }

    override fun flip(item: Any) {
        if (item is PhraseItemUi) item.isBookmarked = !item.isBookmarked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val b = ItemSurvivalPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(b.root, b.tvTarget, b.tvNative, b.ivListen, b.ivBookmark)
    }
}
