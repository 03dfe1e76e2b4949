/*
 * Binds two-text rows with listen and bookmark buttons for any item type; subclasses read the
 * texts and flag through row and inflate the layout. submitList swaps the whole list and rebinds
 * every row, and each bind sets new listeners that capture that row's item, so a recycled holder
 * never keeps an old item.
 */
package common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.DrawableRes
import com.callenor.translateall.android2023.R

/**
 * Rows of a target text over its native text, with listen and bookmark buttons. [T] is the item
 * type (a Ui item or a stored bookmark); [row] reads (target, native, bookmarked) from one. On a
 * bookmark tap a Ui item flips its own state ([flip]), since the screens do not reload after a
 * toggle.
 */
abstract class TranslationRowsAdapter<T : Any>(
    onBookmark: (Nothing) -> Unit,
    onListen: (Nothing) -> Unit,
) : RecyclerView.Adapter<TranslationRowsAdapter.Holder>() {

    /**
     * Every (X) -> Unit is also a (Nothing) -> Unit, so subclasses can pass callbacks for their
     * own item type; the cast makes them callable with T, and each callback must accept the item
     * type the list holds.
     */
    @Suppress("UNCHECKED_CAST")
    private val onBookmarkClick = onBookmark as (T) -> Unit
    @Suppress("UNCHECKED_CAST")
    private val onListenClick = onListen as (T) -> Unit

    protected var items: List<T> = emptyList()

    protected abstract fun row(item: T): Triple<String, String, Boolean>
    protected open fun flip(item: T) {}

    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<Any>) {
        // Keeps the caller's list itself and rebinds every row, with no diffing.
        items = list as List<T>
        notifyDataSetChanged()
    }

    fun isEmpty() = items.isEmpty()

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val (target, native, bookmarked) = row(item)
        holder.target.text = target
        holder.native.text = native
        holder.bookmark.setImageResource(if (bookmarked) R.drawable.ic_bookmark_on_practice else R.drawable.ic_bookmark_off_practice)
        holder.bookmark.isSelected = bookmarked
        holder.listen.setOnClickListener { onListenClick(item) }
        holder.bookmark.setOnClickListener {
            // Flip comes first so the rebind shows the new icon and the callback sees the new
            // state: a false flag becomes true, the row shows the filled icon, then
            // onBookmarkClick gets the item with isBookmarked true.
            flip(item)
            notifyItemChanged(holder.bindingAdapterPosition)
            onBookmarkClick(item)
        }
    }

    class Holder(root: View, val target: TextView, val native: TextView, val listen: ImageView, val bookmark: ImageView) :
        RecyclerView.ViewHolder(root)
}
