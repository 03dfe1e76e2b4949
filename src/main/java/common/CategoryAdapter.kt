/*
 * A plain RecyclerView adapter that keeps its own list and premium flag. Both setters replace
 * their state and redraw every row through notifyDataSetChanged, because nothing is diffed.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.model.CategoryUi
import databinding.ItemSurvivalSkillsCategoryBinding

/**
 * Survival-skills categories, each shown by its target-language name; a tap hands the category on.
 * [setPremium] only switches the premium badge of the rows.
 */
class CategoryAdapter(private val onCategorySelected: (CategoryUi) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    /**
     * Holds the caller's list itself, so later changes to that list are not noticed until the next
     * submitList or notify call.
     */
    private var items: List<CategoryUi> = emptyList()
    /**
     * Starts as false, so the badges show until setPremium(true) is called.
     */
    private var isPremium = false

    fun submitList(list: List<CategoryUi>) {
        items = list
        notifyDataSetChanged()
    }

    fun setPremium(premium: Boolean) {
        isPremium = premium
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSurvivalSkillsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Only the target-language name is shown here; the native name is not bound.
        holder.binding.tvCategory.text = item.categoryTargetTranslated
        // The badge hides for premium users and shows for everyone else.
        holder.binding.ivPremium.isVisible = !isPremium
        holder.binding.root.setOnClickListener { onCategorySelected(item) }
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount() = items.size

    class Holder(val binding: ItemSurvivalSkillsCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
