/*
 * A ListAdapter: the caller submits whole lists and Diff decides which rows changed, so a row is
 * rebound only when an item keeps its id but its contents differ. Each bind sets both click
 * listeners again for the current item, so a recycled row never reports the item it showed before.
 */
package bookmark

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.BookmarkedTextVoiceTranslate
import databinding.ItemBookmarkedTextVoiceTranslateBinding

/** Rows of bookmarked text/voice translations: both texts, listen and delete. */
class BookmarkedTextVoiceAdapter(
    private val context: Context,
    private val onListenItemClicked: (BookmarkedTextVoiceTranslate) -> Unit,
    private val onDeleteItemClicked: (BookmarkedTextVoiceTranslate) -> Unit
) : ListAdapter<BookmarkedTextVoiceTranslate, BookmarkedTextVoiceAdapter.ViewHolder>(Diff) {

    /**
     * Declared inner so each row can reach the adapter's two click callbacks.
     */
    inner class ViewHolder(val binding: ItemBookmarkedTextVoiceTranslateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkedTextVoiceTranslate) {
            binding.textNative.text = item.nativeTranslated
            binding.textTarget.text = item.targetTranslated
            binding.btnListen.setOnClickListener { onListenItemClicked(item) }
            binding.btnDelete.setOnClickListener { onDeleteItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBookmarkedTextVoiceTranslateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    private object Diff : DiffUtil.ItemCallback<BookmarkedTextVoiceTranslate>() {
        // Rows are matched by id, so an edited item shows as a change rather than a removal and an
        // insert; contents are then compared with the type's equals.
        override fun areItemsTheSame(old: BookmarkedTextVoiceTranslate, new: BookmarkedTextVoiceTranslate) = old.id == new.id
        override fun areContentsTheSame(old: BookmarkedTextVoiceTranslate, new: BookmarkedTextVoiceTranslate) = old == new
    }
}
