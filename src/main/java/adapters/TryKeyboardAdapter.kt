/*
 * Feeds a RecyclerView from a private list that only grows, so a row keeps its position once
 * added. Each model from setModel becomes a new last row, built in code as a TextView rather than
 * from a layout file. Each row shows two lines, each pairing a language's name with its text, and
 * getTranslateResultPosition reports the last index for scrolling to the newest result.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.model.TryKeyboardModel

/** The try screen's results, oldest first: each shows the source text and its translation with their languages. */
class TryKeyboardAdapter(private val context: Context) : RecyclerView.Adapter<TryKeyboardAdapter.Holder>() {
    private val items = ArrayList<TryKeyboardModel>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Only the new index is announced, so existing rows are not rebound; with two rows, a third
     * model is inserted at index 2.
     */
    fun setModel(model: TryKeyboardModel) {
        items.add(model)
        notifyItemInserted(items.size - 1)
    }

    /** The position of the latest result, or RecyclerView.NO_POSITION when there is none. */
    fun getTranslateResultPosition(): Int = if (items.isEmpty()) RecyclerView.NO_POSITION else items.size - 1

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The padding values are raw pixels, so the rows look denser on high-density screens.
        setPadding(32, 24, 32, 24)
        setTextColor(Color.BLACK)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.sourceLanguage.name}: ${item.sourceLanguageText}\n${item.targetLanguage.name}: ${item.targetLanguageText}"
    }
}
