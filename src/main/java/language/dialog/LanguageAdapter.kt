/*
 * Shows a list of languages, each with a flag and a name. A tapped row is reported to the
 * callback.
 */
package language.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import app.image.FlagImageLoader
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private var languages: List<LocaleLanguageUi> = listOf()
    /**
     * Holders capture this value when they are created. A callback set later does not reach
     * holders that already exist.
     */
    private var onLanguageSelected: ((LocaleLanguageUi) -> Unit)? = null

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding, onLanguageSelected)
    }

    fun setOnLanguageSelected(callback: (LocaleLanguageUi) -> Unit) {
        onLanguageSelected = callback
    }

    fun setLanguages(newList: List<LocaleLanguageUi>) {
        languages = newList
        // Rebinds every visible row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    class LanguageViewHolder(private val binding: LanguageItemBinding, private val listener: ((LocaleLanguageUi) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(languageUi: LocaleLanguageUi) {
            // The listener is reset on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            binding.layout.setOnClickListener { onItemClicked(languageUi, it) }
            FlagImageLoader.load(binding.ivFlag, languageUi.languageFlagPath)
            binding.languageName.text = languageUi.languageName
        }

        private fun onItemClicked(languageUi: LocaleLanguageUi, view: View) {
            listener?.invoke(languageUi)
        }
    }
}
