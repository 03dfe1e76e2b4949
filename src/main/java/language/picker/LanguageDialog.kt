/*
 * Shows a full-screen dialog for choosing a native and a target language from one shared list. Two
 * LanguageAdapter instances each keep their own selection, and a header tab for each side decides
 * which adapter the RecyclerView shows. Before accepting a tap, each adapter checks the other
 * adapter's selection, so the two sides cannot settle on the same code. showDialog loads both
 * lists and wires every listener, and it must run before the dialog is usable. Done maps both
 * codes, passes them to TranslationApi, reports the chosen objects to the caller, clears both
 * adapters and dismisses.
 */
package language.picker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.translation.TranslationApi
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import databinding.DialogLanguagesBinding
import app.di.ColorRes
import app.di.StringRes
import util.CategoryUtils
import util.ColorResolver
import java.util.Locale

class LanguageDialog(context: Context) : AlertDialog(context) {

    /**
     * These are built lazily on first use, which lets each adapter's check callback read the other
     * adapter's selection.
     */
    private val binding: DialogLanguagesBinding by lazy { createBinding(context) }
    private val nativeAdapter: LanguageAdapter by lazy { createNativeAdapter(context) }
    private val targetAdapter: LanguageAdapter by lazy { createTargetAdapter(context) }
    private var languages = emptyList<LocaleLanguageUi>()
    /**
     * Holds either "NATIVE_SELECTED" or "TARGET_SELECTED". The swap button and the search filter
     * read it to know which side is visible.
     */
    private var selectedSide = "NATIVE_SELECTED"

    private fun showNativeSide() {
        selectedSide = "NATIVE_SELECTED"
        binding.tvNativeLanguage.setTextColor(ColorResolver.getColor(context, ColorRes.selectedTab))
        binding.tvTargetLanguage.setTextColor(ColorResolver.getColor(context, ColorRes.unselectedTab))
        binding.tvTitle.setText(StringRes.selectNativeLanguage)
        binding.rvLanguages.adapter = nativeAdapter
    }

    private fun showTargetSide() {
        selectedSide = "TARGET_SELECTED"
        binding.tvTargetLanguage.setTextColor(ColorResolver.getColor(context, ColorRes.selectedTab))
        binding.tvNativeLanguage.setTextColor(ColorResolver.getColor(context, ColorRes.unselectedTab))
        binding.tvTitle.setText(StringRes.selectTargetLanguage)
        binding.rvLanguages.adapter = targetAdapter
    }

    private fun createBinding(context: Context): DialogLanguagesBinding {
        return DialogLanguagesBinding.inflate(LayoutInflater.from(context))
    }

    private fun createNativeAdapter(context: Context): LanguageAdapter {
        return LanguageAdapter(
            context,
            ::onNativeLanguageUpdated,
            ::checkIfNativeIsDifferentThanTarget
        )
    }

    private fun createTargetAdapter(context: Context): LanguageAdapter {
        return LanguageAdapter(
            context,
            ::onTargetLanguageUpdated,
            ::checkIfTargetIsDifferentThanNative
        )
    }

    private fun onNativeLanguageUpdated(ui: LocaleLanguageUi) {
        binding.tvNativeLanguage.text = ui.languageName
    }

    private fun onTargetLanguageUpdated(ui: LocaleLanguageUi) {
        binding.tvTargetLanguage.text = ui.languageName
    }

    /**
     * When the target side has no selection, null differs from any code, so every native pick
     * passes.
     */
    private fun checkIfNativeIsDifferentThanTarget(ui: LocaleLanguageUi): Boolean =
        targetAdapter.selectedLanguage?.languageCode != ui.languageCode

    /**
     * Unlike the native check, this one refuses every target tap while the native side has no
     * selection, which shows the toast.
     */
    private fun checkIfTargetIsDifferentThanNative(ui: LocaleLanguageUi): Boolean =
        nativeAdapter.selectedLanguage != null && nativeAdapter.selectedLanguage?.languageCode != ui.languageCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's own background colour behind the dialog content.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // The binding has usually been inflated already by showDialog, which touches it before
        // show() triggers onCreate.
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied on each start so the dialog fills the screen every time it is shown.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Allow the search field to take focus and bring up the keyboard
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }

    fun showDialog(
        list: List<LocaleLanguageUi>,
        currentNativeLanguage: LocaleLanguageUi,
        currentTargetLanguage: LocaleLanguageUi,
        onDialogClosed: (LocaleLanguageUi, LocaleLanguageUi) -> Unit,
        nativeSelected: Boolean
    ) {
        showNativeSide()
        languages = list
        binding.rvLanguages.adapter = nativeAdapter
        binding.tvNativeLanguage.text = currentNativeLanguage.languageName
        binding.tvTargetLanguage.text = currentTargetLanguage.languageName
        // Both sides start from the full list with the current choices, so pressing Done without
        // any tap returns those same two languages.
        nativeAdapter.updateLanguages(list, currentNativeLanguage)
        targetAdapter.updateLanguages(list, currentTargetLanguage)
        binding.btnDone.setOnClickListener {
            val nativeLanguage = nativeAdapter.selectedLanguage
            val targetLanguage = targetAdapter.selectedLanguage
            // A selection is null only when nothing valid was chosen. In that case the dialog
            // closes without calling onDialogClosed or TranslationApi.
            if (nativeLanguage != null && targetLanguage != null) {
                val native =
                    CategoryUtils.mapLanguageCode(nativeLanguage.languageCode, "en")
                val target =
                    CategoryUtils.mapLanguageCode(targetLanguage.languageCode, "en")
                TranslationApi.setLanguages(native, target)

                // The caller receives the original UI objects, not the mapped codes sent to
                // TranslationApi.
                onDialogClosed(nativeLanguage, targetLanguage)
                // Both selections are cleared after the callback, and the next showDialog call
                // fills them again.
                nativeAdapter.clear()
                targetAdapter.clear()
                dismiss()
            } else {
                dismiss()
            }
        }

        binding.tvNativeLanguage.setOnClickListener { showNativeSide() }
        binding.tvTargetLanguage.setOnClickListener { showTargetSide() }
        // Swap only toggles which side is visible; it does not exchange the two chosen languages.
        binding.btnSwap.setOnClickListener {
            if (selectedSide == "NATIVE_SELECTED") {
                showTargetSide()
            } else {
                showNativeSide()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                // Each pass filters the full list, not the previous result, using a
                // case-insensitive prefix match on the name. For example, "eng" keeps "English"
                // but not "Bengali", and empty text restores every language.
                val updateList =
                    languages.filter { it.languageName.lowercase(Locale.ROOT).startsWith(text.lowercase(Locale.ROOT)) }
                // Only the visible side is filtered; it keeps its selection.
                if (selectedSide == "NATIVE_SELECTED")
                    // The selected language may fall outside the filtered list and still stays
                    // selected.
                    nativeAdapter.updateLanguages(updateList, nativeAdapter.selectedLanguage)
                else
                    targetAdapter.updateLanguages(updateList, targetAdapter.selectedLanguage)
            }
        })

        // The starting side is decided here, overriding the showNativeSide call at the top of this
        // method.
        if (nativeSelected) {
            showNativeSide()
        } else {
            showTargetSide()
        }

        // The first show() call triggers onCreate, which attaches the binding's root as the
        // content view.
        show()


    }

    /** The same picker under the argument names the text screen uses; isFlip opens the native side. */
    fun showDialog(
        languages: List<LocaleLanguageUi>,
        selectedFrom: LocaleLanguageUi,
        selectedTo: LocaleLanguageUi,
        isFlip: Boolean,
        onLanguagesSelected: (LocaleLanguageUi, LocaleLanguageUi) -> Unit
    ) = showDialog(languages, selectedFrom, selectedTo, onLanguagesSelected, isFlip)
}
