/*
 * A ListAdapter of CategoryUi rows. Each submitted list is diffed through Diff. Each row shows the
 * native and the target name and reports a tap through onItemSelected.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.model.CategoryUi
import databinding.ItemMatchingCategoryBinding

/** The matching categories: each row shows the category in the native and target language. */
class CategoriesAdapter(
    private val onItemSelected: (CategoryUi) -> Unit
) : ListAdapter<CategoryUi, CategoriesAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemMatchingCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMatchingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvCategory.text = item.categoryNativeTranslated
        holder.binding.tvCategoryTarget.text = item.categoryTargetTranslated
        /**
         * The listener captures the item bound at this moment, so a recycled row reports its new
         * item once it has been rebound.
         */
        holder.binding.root.setOnClickListener { onItemSelected(item) }
    }

    private object Diff : DiffUtil.ItemCallback<CategoryUi>() {
        /**
         * Rows count as the same item when their category matches, so a changed translation
         * updates the row in place rather than removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: CategoryUi, newItem: CategoryUi) = oldItem.category == newItem.category
        /**
         * Contents are compared with CategoryUi's equals, so any difference that equals detects
         * causes the row to be rebound.
         */
        override fun areContentsTheSame(oldItem: CategoryUi, newItem: CategoryUi) = oldItem == newItem
    }
}
