/*
 * Shows translation history rows, each with native and target text, a bookmark star and listen,
 * delete, bookmark and copy actions. setItems swaps in the whole list, and every bind routes taps
 * back to the caller's lambdas with that row's item, except copy, which copies the target text
 * here. reveal only sets a flag that bind reads, so its effect shows on the next refresh.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import databinding.ItemHistoryTextVoiceTranslateBinding
import resources.R
import utils.copyText
import utils.onClickListener

class HistoryAdapter(
    private val context: Context,
    private val onListenItemClickedListener: (HistoryUiModel) -> Unit,
    private val onDeleteItemClickedListener: (HistoryUiModel) -> Unit,
    private val onBookmarkedItemClickedListener: (HistoryUiModel) -> Unit,
    private val bookmarkEnabled: Boolean
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private var items: List<HistoryUiModel> = emptyList()
    private var revealed = false

    override fun getItemCount(): Int = items.size

    inner class HistoryViewHolder(val binding: ItemHistoryTextVoiceTranslateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HistoryUiModel) {

            // Once revealed, the first row is shown scrolled open with its swipe action visible
            if (revealed && absoluteAdapterPosition == 0) {
                itemView.scrollTo(224, 0)
                binding.swipeDelete.alpha = 1f
            } else {
                // Holders are recycled, so without this reset a holder opened at position 0 could
                // appear still open at another position.
                itemView.scrollTo(0, 0)
            }
            binding.textNative.text = item.nativeTranslated
            binding.textTarget.text = item.targetTranslated

            if (item.isBookmarked) {
                binding.btnBookmark.setImageResource(R.drawable.ic_star_yellow)
            } else {
                binding.btnBookmark.setImageResource(R.drawable.ic_star_default)
            }

            // Set on every bind so each listener captures the item now bound, not one from a
            // recycled holder's earlier use.
            binding.btnListen.setOnClickListener {
                onListenItemClickedListener.invoke(item)
            }

            binding.btnBookmark.setOnClickListener {
                onBookmarkedItemClickedListener.invoke(item)
            }

            // Both the regular delete button and the swipe-revealed one call the same delete
            // callback.
            listOf(binding.btnDelete, binding.swipeDelete).onClickListener {
                onDeleteItemClickedListener.invoke(item)
            }

            binding.btnCopy.setOnClickListener {
                copyText(context, item.targetTranslated)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(ItemHistoryTextVoiceTranslateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Does not notify, so rows on screen keep their scroll until rebound.
     */
    fun reveal() {
        revealed = true
    }

    fun setItems(newList: List<HistoryUiModel>) {
        items = newList
        // Redraws every row, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

}
