/*
 * Turns each sentence into a target, native and bookmark triple for TranslationRowsAdapter. The
 * adapter inflates the survival phrase row to display it.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callenor.translateall.android2023.data.model.SentenceUi
import common.TranslationRowsAdapter
import databinding.ItemSurvivalPhraseBinding

/** Sentences of an understanding category; a bookmark tap reports the sentence and its new state. */
class UnderstandingListAdapter(
    private val onBookmarkClick: (SentenceUi, Boolean) -> Unit,
    onListenClick: (SentenceUi) -> Unit,
) : TranslationRowsAdapter<SentenceUi>({ s: SentenceUi -> onBookmarkClick(s, s.isBookmarked) }, onListenClick) {

    // The order is target sentence, native sentence, then bookmark flag.
    override fun row(item: SentenceUi) = Triple(item.sentenceTargetTranslated, item.sentenceNativeTranslated, item.isBookmarked)

    // Toggles the flag on the item object itself, so anyone holding the same SentenceUi sees the
    // change.
    override fun flip(item: SentenceUi) {
        item.isBookmarked = !item.isBookmarked
    }

    // The binding stays local, and only its views go to the Holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val b = ItemSurvivalPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(b.root, b.tvTarget, b.tvNative, b.ivListen, b.ivBookmark)
    }
}
