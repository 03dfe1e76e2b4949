/*
 * RecyclerView adapter that shows three fixed options, one string resource per row, inflating an
 * ItemOptionBinding for each new holder and writing the resolved text on bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOptionBinding
import app.di.StringRes

class OptionAdapter: RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    private val options = listOf(StringRes.firstOption, StringRes.secondOption, StringRes.thirdOption)

    inner class OptionViewHolder(val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent only
        // supplies layout params.
        val binding = ItemOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holderOption: OptionViewHolder, position: Int) {
        holderOption.binding.apply {
            val item = options[position]

            // Resolving with the row's context makes the text follow that context's locale.
            textOption.text = holderOption.binding.root.context.getString(options[position])
        }
    }
}
