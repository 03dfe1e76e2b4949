/*
 * Displays each category by its target-language name and passes the tapped category to the
 * callback.
 */
package understanding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.model.UnderstandingUi
import databinding.ItemSurvivalSkillsCategoryBinding

/** Understanding categories by their target-language name; a tap hands the category on. */
class CategoryAdapter(private val onCategorySelected: (UnderstandingUi) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    /**
     * Starts empty, so the list shows no rows until submitList runs.
     */
    private var items: List<UnderstandingUi> = emptyList()

    /**
     * Takes the list as given and redraws every row, without diffing.
     */
    fun submitList(list: List<UnderstandingUi>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSurvivalSkillsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvCategory.text = item.categoryTargetTranslated
        // The premium badge is always hidden in this list.
        holder.binding.ivPremium.isVisible = false
        // The listener is rebound on every bind, so a recycled row reports the item it shows now.
        holder.binding.root.setOnClickListener { onCategorySelected(item) }
    }

    override fun getItemCount() = items.size

    class Holder(val binding: ItemSurvivalSkillsCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
