package languages

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import preferences.LanguagePreference

/**
 * Lists [Language.all]; a tap makes the tapped language the source ([sourceType]) or target ([targetType]) of
 * the keyboard's pair, as [which] says. The chosen one shows bold and coloured.
 */
open class LanguageCodes(context: Context, private val which: String) :
    RecyclerView.Adapter<LanguageCodes.Holder>() {
    private val pref = LanguagePreference.getInstance(context)

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun getSelectedPosition(): Int = if (which == sourceType()) pref.getSourceIndex() else pref.getTargetIndex()

    override fun getItemCount() = Language.all().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(32, 24, 32, 24)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val selected = position == getSelectedPosition()
        holder.text.text = Language.all()[position].name
        holder.text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setTextColor(if (selected) Color.rgb(0x1E, 0x88, 0xE5) else Color.BLACK)
        holder.text.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (which == sourceType()) pref.setSourceIndex(index) else pref.setTargetIndex(index)
            notifyDataSetChanged()
        }
    }

    companion object {
        fun sourceType() = "source"
        fun targetType() = "target"
    }
}

/** The onboarding's list: the keyboard's target language. */
class LanguageListAdapter(context: Context) : LanguageCodes(context, targetType())
