/*
 * words shrinks as taps are accepted, while passed grows only through addItem; completion depends
 * on passed alone, so it can fire while words remain on screen. setItems starts a round by fixing
 * roundSize and emptying passed; clear also zeroes roundSize, which stops addItem from completing
 * until the next setItems.
 */
package base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.repository.PianoTalesQuestion
import databinding.ItemPianoTalesWordBinding

/**
 * The native words of a piano tales round. Tapping a word asks [onWordSelected]; a word it accepts
 * leaves the list. [addItem] records a note whose lane has run out; once every word of the round
 * has run its lane, the time is up and [onGameCompleted] runs.
 */
class WordAdapter(
    private val context: Context,
    private val onWordSelected: (PianoTalesQuestion) -> Boolean,
    private val onGameCompleted: () -> Unit
) : RecyclerView.Adapter<WordAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPianoTalesWordBinding) : RecyclerView.ViewHolder(binding.root)

    private val words = mutableListOf<PianoTalesQuestion>()
    private val passed = mutableListOf<PianoTalesQuestion>()
    /**
     * The size of the list given to setItems; accepted taps do not lower it.
     */
    private var roundSize = 0

    fun wordCount(): Int = words.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PianoTalesQuestion>) {
        words.clear()
        words.addAll(items)
        passed.clear()
        roundSize = items.size
        notifyDataSetChanged()
    }

    fun addItem(question: PianoTalesQuestion) {
        passed += question
        // Duplicates count and the check runs on every call: with roundSize 3, the third call
        // completes, and a fourth call before setItems or clear completes again.
        if (roundSize > 0 && passed.size >= roundSize) onGameCompleted()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        words.clear()
        passed.clear()
        roundSize = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPianoTalesWordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val word = words[position]
        holder.binding.tvWord.text = word.questionNative
        holder.binding.tvWord.setOnClickListener {
            // Looked up again at tap time because earlier removals shift positions after binding;
            // indexOf gives -1 once the word is gone, and among equal duplicates it finds the
            // first.
            val index = words.indexOf(word)
            if (index >= 0 && onWordSelected(word)) {
                words.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
}
