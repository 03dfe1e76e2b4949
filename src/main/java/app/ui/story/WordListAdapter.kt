/*
 * Shows word pairs in a RecyclerView, with native text first and target text second, and
 * highlights the entry matching spoken text. Callers replace the list, toggle the native line, or
 * set and clear the highlight. Each setter stores shared state and redraws every row, and bind
 * reads that state. When a row's target text starts with the highlight, the adapter also calls
 * scrollToPosition with that row.
 */
package app.ui.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoryWordBinding
import app.di.ColorRes
import app.utils.TextHighlighter
import app.utils.empty

class WordListAdapter(private val scrollToPosition :(Int) -> Unit) :  RecyclerView.Adapter<WordListAdapter.WordViewHolder>() {

    private var words = emptyList<Pair<String, String>>()
    private var nativeVisible = false
    private var highlightEnabled = false
    private var highlightText : String = String.empty()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WordViewHolder {
        val binding = ItemStoryWordBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return WordViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WordViewHolder,
        position: Int
    ) {
        val item = words[position]


        holder.bind(item)
    }

    override fun getItemCount() = words.size

    fun setWords(newList : List<Pair<String, String>>){
        this.words = newList
        notifyDataSetChanged()
    }

    fun setNativeVisible(nativeVisible : Boolean){
        this.nativeVisible = nativeVisible
        notifyDataSetChanged()
    }

    fun highlight(speakText: String) {
        highlightEnabled = true
        highlightText = speakText
        notifyDataSetChanged()
    }

    fun clearHighlight() {
        // highlightText is kept, and only this flag stops bind from marking rows.
        highlightEnabled = false
        notifyDataSetChanged()
    }

    inner class WordViewHolder(private val binding: ItemStoryWordBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: Pair<String, String>) {
            binding.tvWordNative.text = item.first
            binding.tvWordTarget.text = item.second
            binding.tvWordNative.isVisible = nativeVisible
            if(highlightEnabled){
              // Highlight the native part at the same position as the matching target part
              val index =   item.second.split('.').indexOfFirst {
                    it.trim().startsWith(highlightText.trim().trimEnd('.'))
                }
                val nativeWord = item.first.split('.').getOrNull(index)
                if (nativeWord != null) {
                    TextHighlighter.highlight(binding.tvWordNative,nativeWord.trim().trimEnd('.'), ColorRes.HIGHLIGHT)
                }
            }
            // The empty check matters because every string starts with an empty highlight, so
            // without it every row would be marked. Only a row whose whole target text begins with
            // the highlight gets marked and scrolled to.
            if(highlightText.isNotEmpty() && item.second.trim().startsWith(highlightText.trim().trimEnd('.')) && highlightEnabled){
                TextHighlighter.highlight(binding.tvWordTarget,highlightText.trim().trimEnd('.'),ColorRes.HIGHLIGHT)
                scrollToPosition(absoluteAdapterPosition)
            }
        }
    }

}
