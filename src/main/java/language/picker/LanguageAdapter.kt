/*
 * Shows a list of languages, with a check mark on the row whose language code matches the current
 * selection, and lets a tap change that selection. A tap first goes through a check supplied by
 * the caller. If the check refuses, a toast is shown and nothing changes. Otherwise the caller's
 * update callback runs, the new selection is stored and every row rebinds. updateLanguages and
 * clear replace the list and the selection together.
 */
package language.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import databinding.ItemLanguageBinding
import app.di.StringRes

class LanguageAdapter(
    private val context: Context,
    private val onLanguageUpdated: (LocaleLanguageUi) -> Unit,
    private val checkNativeAndTargetLanguagesAreDifferent: (LocaleLanguageUi) -> Boolean
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private var languages: List<LocaleLanguageUi> = emptyList()
    /**
     * Matching is by languageCode only, so another object with the same code counts as selected.
     * Callers can read this value but only the adapter sets it.
     */
    var selectedLanguage: LocaleLanguageUi? = null
        private set

    override fun getItemCount(): Int = languages.size

    fun clear() {
        languages = emptyList()
        selectedLanguage = null
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            ItemLanguageBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        return LanguageViewHolder(binding)
    }

    fun updateLanguages(
        itemList: List<LocaleLanguageUi>,
        selectedLanguage: LocaleLanguageUi? = null
    ) {
        this.selectedLanguage = selectedLanguage
        languages = itemList
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocaleLanguageUi) {
            binding.tvLanguageName.text = item.languageName
            // With a null selection no row shows the check mark.
            if (item.languageCode == selectedLanguage?.languageCode) {
                binding.ivSelected.visibility = View.VISIBLE
            } else {
                binding.ivSelected.visibility = View.GONE
            }
            binding.layoutItem.setOnClickListener {
                onItemClicked(
                    item,
                    it
                )
            }
        }

        private fun onItemClicked(ui: LocaleLanguageUi, view: View) {
            // Tapping the row that is already selected does nothing, so neither the check nor the
            // callback runs.
            if (selectedLanguage?.languageCode == ui.languageCode) return
            val check = checkNativeAndTargetLanguagesAreDifferent(ui)
            if (!check) {
                Toast.makeText(context, StringRes.languagesMustBeDifferent, Toast.LENGTH_SHORT).show()
                return
            }
            // The callback runs before selectedLanguage changes, so code running inside it still
            // sees the old selection.
            onLanguageUpdated(ui)
            selectedLanguage = ui
            // The whole list rebinds so the old row hides its mark and the new row shows it.
            notifyDataSetChanged()
        }
    }
}
