/*
 * RecyclerView adapter that binds each story's two titles and its bookmark icon, and sends taps
 * back through two callbacks. submitList replaces the whole list and redraws every row. A bookmark
 * tap changes the bound StoryUi itself, redraws only that row and then reports the new state.
 */
package views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.StoryUi
import databinding.ItemStoryBinding

/**
 * Stories with their target-language title and bookmark state. A bookmark tap flips the story's
 * state (the list is not reloaded) and reports it with isNowBookmarked = true when it adds a bookmark, so
 * adding goes through the interstitial.
 */
class StoryAdapter(
    private val onStorySelected: (StoryUi) -> Unit,
    private val onStoryBookmarked: (StoryUi, Boolean) -> Unit,
) : RecyclerView.Adapter<StoryAdapter.Holder>() {

    /**
     * Holds the caller's list reference, not a copy, so a bookmark flip also changes the caller's
     * StoryUi objects.
     */
    private var items: List<StoryUi> = emptyList()

    fun submitList(list: List<StoryUi>) {
        items = list
        // Full refresh with no diffing: every visible row rebinds even when only one story
        // changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val story = items[position]
        holder.binding.tvTitle.text = story.titleTranslatedTarget
        holder.binding.tvDesc.text = story.titleTranslatedNative
        holder.binding.ivBookmark.isSelected = story.isBookmarked
        // The selected state and the icon both follow isBookmarked, so the rebind after a flip
        // shows the new icon.
        holder.binding.ivBookmark.setImageResource(
            if (story.isBookmarked) R.drawable.ic_bookmark_on_practice else R.drawable.ic_bookmark_off_practice
        )
        holder.binding.root.setOnClickListener { onStorySelected(story) }
        holder.binding.ivBookmark.setOnClickListener {
            // The flag flips before notifyItemChanged so the rebind reads the new value. It also
            // flips before the callback, so true there means a bookmark was just added.
            // bindingAdapterPosition is read at tap time instead of the position captured at bind
            // time.
            story.isBookmarked = !story.isBookmarked
            notifyItemChanged(holder.bindingAdapterPosition)
            onStoryBookmarked(story, story.isBookmarked)
        }
    }

    override fun getItemCount() = items.size

    class Holder(val binding: ItemStoryBinding) : RecyclerView.ViewHolder(binding.root)
}
