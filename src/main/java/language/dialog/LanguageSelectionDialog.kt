/*
 * Lets the user pick a source and a target language through two LanguageDialog pickers, persists
 * the choice to AppSettings, and applies it on confirm. onCreate binds the layout, sets the
 * activity as lifecycle owner, wires the buttons, subscribes to the view model's lists and asks
 * the view model to load them. Each loaded list preselects its isSelected item. Picking or
 * confirming writes both the translate settings and the native/target settings. Confirming then
 * reloads a MainActivity host and passes the stored codes to TranslationApi.
 */
package language.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.databinding.LanguagePickerBinding
import app.di.StringRes
import app.di.StyleRes
import app.image.FlagImageLoader
import app.language.AppSettings
import app.translation.TranslationApi
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import com.callenor.translateall.android2023.presentation.ui.welcome.WelcomeVM

class LanguageSelectionDialog(private val activity: Activity, private val onDismiss: (() -> Unit)?, private val viewModel: WelcomeVM, private val localDataManager: AppSettings) : Dialog(activity, StyleRes.DialogTheme) {

    private val binding: LanguagePickerBinding by lazy {
        LanguagePickerBinding.inflate(LayoutInflater.from(activity))
    }
    private val sourceDialog: LanguageDialog by lazy {
        LanguageDialog(activity)
    }
    private val targetDialog: LanguageDialog by lazy {
        LanguageDialog(activity)
    }
    private var sourceLanguage: LocaleLanguageUi? = null
    private var targetLanguage: LocaleLanguageUi? = null

    private fun applySourceLanguage() {
        // Does nothing while no source is known, for example when no loaded item is marked
        // selected.
        val source = sourceLanguage ?: return
        localDataManager.setNativeLanguage(source)
        binding.tvNativeLanguage.text = sourceLanguage?.languageName
        FlagImageLoader.load(binding.ivNativeLanguageFlag, sourceLanguage?.languageFlagPath)
    }

    private fun applyTargetLanguage() {
        val target = targetLanguage ?: return
        localDataManager.setTargetLanguage(target)
        binding.tvTargetLanguage.text = targetLanguage?.languageName
        FlagImageLoader.load(binding.ivTargetLanguageFlag, targetLanguage?.languageFlagPath)
    }

    /**
     * Public, and called from initialize. Calling it again only replaces the same listeners.
     */
    fun bindClickListeners() {
        binding.sourceButton.setOnClickListener { onSourceClicked(it) }
        binding.targetButton.setOnClickListener { onTargetClicked(it) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSourceClicked(view: View) {
        sourceDialog.showLanguages { onSourceSelected(it) }
    }

    private fun onSourceSelected(language: LocaleLanguageUi) {
        sourceDialog.dismiss()
        this.sourceLanguage = language
        // The pick is stored as the translate language here, and applySourceLanguage then also
        // stores it as the native language.
        localDataManager.setTranslateNativeLanguage(language)
        applySourceLanguage()
    }

    private fun onTargetClicked(view: View) {
        targetDialog.showLanguages { onTargetSelected(it) }
    }

    private fun onTargetSelected(language: LocaleLanguageUi) {
        val code = language.languageCode
        // A target matching the current source is rejected with a toast. The picker stays open so
        // the user can choose again.
        if (code == sourceLanguage?.languageCode) {
            Toast.makeText(activity, StringRes.lang_target_is_same_to_source, Toast.LENGTH_SHORT).show()
            return
        }

        targetDialog.dismiss()
        this.targetLanguage = language
        localDataManager.setTranslateTargetLanguage(language)
        applyTargetLanguage()
    }

    private fun onConfirmClicked(view: View) {
        // Two missing languages also count as the same, since null == null. For example,
        // confirming before either list has loaded only shows the toast.
        val targetIsSameSource = targetLanguage?.languageCode == sourceLanguage?.languageCode
        if (targetIsSameSource) {
            Toast.makeText(activity, StringRes.lang_target_is_same_to_source, Toast.LENGTH_SHORT).show()
            return
        }

        sourceLanguage?.let {
            localDataManager.setTranslateNativeLanguage(it)
            applySourceLanguage()
        }
        targetLanguage?.let {
            localDataManager.setTranslateTargetLanguage(it)
            applyTargetLanguage()
        }

        // Only a MainActivity host is reloaded. Other hosts only get the API update.
        if (activity is MainActivity) {
            activity.reload()
        }
        // Reads the codes back from settings rather than from the fields, so the API gets whatever
        // was last stored even if a field is null.
        TranslationApi.updateLanguages(this.localDataManager.getNativeLanguage().languageCode, this.localDataManager.getTargetLanguage().languageCode)
        dismiss()
    }

    private fun onSourcesLoaded(list: List<LocaleLanguageUi>) {
        sourceDialog.setLanguages(list)
        // Becomes null when no item is flagged selected, and applySourceLanguage then leaves the
        // UI untouched.
        sourceLanguage = list.find {
            it.isSelected
        }
        applySourceLanguage()
    }

    private fun onTargetsLoaded(list: List<LocaleLanguageUi>) {
        targetDialog.setLanguages(list)
        targetLanguage = list.find {
            it.isSelected
        }
        applyTargetLanguage()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs for every dismissal path, including close and confirm.
        onDismiss?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The host must be a FragmentActivity or this cast throws. It must run before initialize,
        // because observeLanguages reads this owner.
        binding.lifecycleOwner = activity as FragmentActivity
        initialize()
    }

    fun initialize() {
        bindClickListeners()
        observeLanguages()

        // Setting first run to false happens as soon as the picker is created, before the user
        // confirms anything.
        localDataManager.setFirstRun(false)
        viewModel.loadLocales()
        viewModel.loadLanguages()
    }

    fun observeLanguages() {
        // With no lifecycle owner set, nothing is observed, and the loaded lists never reach the
        // pickers.
        binding.lifecycleOwner?.let { owner ->
            viewModel.getLanguages().observe(owner, FunctionObserver<List<LocaleLanguageUi>> { onSourcesLoaded(it) })
            viewModel.getLocales().observe(owner, FunctionObserver<List<LocaleLanguageUi>> { onTargetsLoaded(it) })
        }
    }
}
