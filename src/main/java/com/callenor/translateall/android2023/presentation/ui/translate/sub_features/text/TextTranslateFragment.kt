/*
 * Translates typed text between a chosen pair of languages, and switches the screen between an
 * input mode (edit box plus history list) and a result mode (source and translated panels plus a
 * second history list). A translation starts from the translate icon or the keyboard's Done/Enter
 * action and goes through performTranslate to TranslationApi. On success it fills the result
 * panels and saves the pair to history through the view model. The view model holds the language
 * pair and the history stream, and the four language labels are re-read from it after every swap
 * or picker change. The back icon and the system back press share one rule: in result mode they
 * return to input mode, otherwise they leave the screen.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import base.BaseFragment
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryAdapter
import app.databinding.FragmentTextTranslateBinding
import dialogs.ErrorDialog
import dialogs.LoadingDialog
import extensions.copyToClipboard
import extensions.empty
import extensions.hide
import extensions.hideKeyboard
import extensions.observe
import extensions.orDefault
import extensions.show
import extensions.showKeyboard
import app.model.HistoryTextVoiceTranslate
import navigation.navigateTo
import language.picker.LanguageDialog
import app.di.ColorRes
import app.di.LayoutRes
import app.di.StringRes
import app.translation.TranslationApi
import app.misc.TextToSpeechManager
import com.callenor.translateall.android2023.presentation.ui.translate.openScreenWithAd
import com.callenor.translateall.android2023.presentation.ui.translate.resetSearch

class TextTranslateFragment : BaseFragment<FragmentTextTranslateBinding, TextTranslateVM>() {

    override val viewModelClass: Class<TextTranslateVM> = TextTranslateVM::class.java
    override val layoutId: Int
        get() = LayoutRes.textTranslateFragment

    /**
     * These are lazy, so each helper is built on first use, when requireContext is already valid.
     * They then live as long as the fragment instance, not the view.
     */
    private val historyAdapter by lazy { createHistoryAdapter() }
    private val errorDialog by lazy { createErrorDialog() }
    private val loadingDialog by lazy { createLoadingDialog() }
    private val languagePicker by lazy { createLanguagePicker() }
    /**
     * Assigned in initViews and shut down in onDestroyView, so a new engine is made for each view.
     * Any speak call before initViews would throw, because the property is lateinit.
     */
    private lateinit var ttsManager: TextToSpeechManager

    override fun onDestroyView() {
        // The engine is released before super.onDestroyView, while the binding still exists.
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()
        // History is requested before the adapter is attached; the items arrive later through the
        // history stream observed in observeData.
        viewModel.reloadHistory()
        // One adapter instance backs both lists, so a single setItems call refreshes whichever
        // list is visible in the current mode.
        binding.rvHistory.adapter = historyAdapter
        binding.rvHistoryResult.adapter = historyAdapter
        ttsManager = TextToSpeechManager(requireContext())
        binding.apply {
            labelFour.text = viewModel.nativeText()
            tvTitleTargetLanguage.text = viewModel.targetText()
            labelOne.text = viewModel.nativeText()
            labelTwo.text = viewModel.targetText()
        }
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher only
        // calls it while the fragment is started.
        setupBackPress()

    }

    override fun observeData() {
        super.observeData()
        with(viewModel) {
            // Each history emission replaces the adapter's whole item list.
            observe(history) {
                submitHistory(it)
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        with(binding) {
            // Each view is bound to a handler by method reference, and the handler, not the view
            // id, tells what a tap does. For example, iconSort copies the source text, iconMore
            // swaps languages and iconClose opens history.
            iconFilter.setOnClickListener(::onTranslateClick)
            etContent.setOnEditorActionListener(::onEditorAction)
            llSourceLanguageResult.setOnClickListener(::onSourceResultClick)
            iconBack.setOnClickListener(::onResultToggleClick)
            iconSort.setOnClickListener(::onSourceCopyClick)
            iconShare.setOnClickListener(::onTargetCopyClick)
            iconAdd.setOnClickListener(::onSourceSpeakClick)
            iconEdit.setOnClickListener(::onTargetSpeakClick)
            iconClose.setOnClickListener(::onHistoryClick)
            iconSearch.setOnClickListener(::onBookmarksClick)
            iconMore.setOnClickListener(::onSwapClick)
            labelOne.setOnClickListener(::onSourceLanguageClick)
            labelTwo.setOnClickListener(::onTargetLanguageClick)
            llSourceLanguageContent.setOnClickListener(::onInputClick)
        }
    }

    private fun onSwapClick(view: View) {
        // The refresh runs in the view model's callback, after the swap is applied. It rewrites
        // all four labels, resets the activity's search, and restores the edit hint and the
        // default label text.
        viewModel.swapLanguages {
            binding.apply {
                labelOne.text = viewModel.nativeText()
                labelTwo.text = viewModel.targetText()
                mainActivity?.resetSearch()
                labelFour.text = viewModel.nativeText()
                tvTitleTargetLanguage.text = viewModel.targetText()
                etContent.setHint(StringRes.contentHint)
                labelThree.setText(StringRes.defaultLabel)
            }
        }
    }

    private fun onTargetLanguageClick(view: View) {
        // This picker call is the same as the one in onSourceLanguageClick, except that it passes
        // isFlip as false.
        languagePicker.showDialog(
            languages = viewModel.languages,
            selectedFrom = viewModel.nativeLanguage,
            selectedTo = viewModel.targetLanguage,
            isFlip = false,
            onLanguagesSelected = { nativeLanguage, targetLanguage ->
                viewModel.changeLanguages(nativeLanguage, targetLanguage) {
                    binding.apply {
                        labelOne.text = viewModel.nativeText()
                        labelTwo.text = viewModel.targetText()
                        labelFour.text = viewModel.nativeText()
                        tvTitleTargetLanguage.text = viewModel.targetText()
                    }
                }
            }
        )

    }

    private fun onInputClick(view: View) {
        with(binding) {
            // Focus is requested before the keyboard is shown, so the keyboard attaches to
            // etContent.
            etContent.requestFocus()
            requireContext().showKeyboard(etContent)
        }
    }

    private fun onTranslateClick(view: View) {
        // Empty input is ignored. Both codes pass through orDefault, so performTranslate always
        // receives non-null strings.
        binding.etContent.text.toString().apply {
            if (isNotEmpty()) {
                performTranslate(
                    text = this,
                    nativeCode = viewModel.nativeCode().orDefault(),
                    targetCode = viewModel.targetCode().orDefault(),
                )
            }
        }
    }

    private fun onSourceSpeakClick(view: View) {
        // The icon is tinted while speech plays, and the completion lambda clears it. The spoken
        // text is titleText from the result panel, not the edit box.
        binding.iconAdd.setColorFilter(
            ContextCompat.getColor(requireContext(), ColorRes.speakingTint)
        )
        ttsManager.speak(
            text = binding.titleText.text.toString(),
            languageCode = viewModel.nativeCode().orDefault()
        ) {
            clearSourceSpeakTint()
        }
    }

    private fun clearSourceSpeakTint() {
        binding.iconAdd.clearColorFilter()
    }

    private fun onEditorAction(view: TextView, id: Int, event: KeyEvent?): Boolean {
        binding.etContent.text.toString().apply {
            // IME actions may arrive with a null event, hence the safe call. Either Done or a
            // hardware Enter's key-down triggers a translation, and empty input is ignored.
            if ((id == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) && isNotEmpty()) {
                performTranslate(
                    text = this,
                    nativeCode = viewModel.nativeCode().orDefault(),
                    targetCode = viewModel.targetCode().orDefault(),
                )
            }
        }
        // Returning false leaves the action unconsumed, so the editor still runs its default
        // handling after the translation starts.
        return false
    }

    private fun onResultToggleClick(view: View) {
        // A visible source result panel marks result mode; calling updateResultLayout with no
        // arguments returns to input mode.
        if (binding.llSourceLanguageResult.visibility == View.VISIBLE) {
            updateResultLayout()
        } else {
            navigateBack()
        }
    }

    private fun onSourceResultClick(view: View) {
        updateResultLayout()
    }

    private fun onSourceLanguageClick(view: View) {
        languagePicker.showDialog(
            languages = viewModel.languages,
            selectedFrom = viewModel.nativeLanguage,
            selectedTo = viewModel.targetLanguage,
            isFlip = true,
            onLanguagesSelected = { nativeLanguage, targetLanguage ->
                viewModel.changeLanguages(nativeLanguage, targetLanguage) {
                    binding.apply {
                        labelOne.text = viewModel.nativeText()
                        labelTwo.text = viewModel.targetText()
                        labelFour.text = viewModel.nativeText()
                        tvTitleTargetLanguage.text = viewModel.targetText()
                    }
                }
            }
        )

    }

    private fun onSourceCopyClick(view: View) {
        // The clipboard is only written when the result panel holds text, so an empty panel never
        // overwrites it.
        binding.titleText.text.apply {
            if (isNotEmpty()) {
                requireContext().copyToClipboard(this)
            }
        }
    }

    private fun onTargetCopyClick(view: View) {
        binding.subtitleText.text.apply {
            if (isNotEmpty()) {
                requireContext().copyToClipboard(this)
            }
        }
    }

    private fun onTargetSpeakClick(view: View) {
        binding.iconEdit.setColorFilter(
            ContextCompat.getColor(requireContext(), ColorRes.speakingTint)
        )
        ttsManager.speak(
            text = binding.subtitleText.text.toString(),
            languageCode = viewModel.targetCode().orDefault()
        ) {
            clearTargetSpeakTint()
        }
    }

    private fun clearTargetSpeakTint() {
        binding.iconEdit.clearColorFilter()
    }

    private fun onHistoryClick(view: View) {
        // Navigation happens inside onOpen, which openScreenWithAd invokes; the tag string is
        // passed along with it.
        mainActivity?.openScreenWithAd(
            onOpen = { openHistory() },
            tag = "text_translate_history_click"
        )
    }

    private fun openHistory() {
        navigateTo(TextTranslateFragmentDirections.toHistory())
    }

    private fun onBookmarksClick(view: View) {
        mainActivity?.openScreenWithAd(
            onOpen = { openBookmarks() },
            tag = "text_translate_bookmarks_click"
        )
    }

    private fun openBookmarks() {
        navigateTo(TextTranslateFragmentDirections.toBookmarks())
    }

    private fun submitHistory(items: List<HistoryUiModel>) {
        historyAdapter.setItems(items)
    }

    private fun createHistoryAdapter(): HistoryAdapter {
        // The three item callbacks are passed by reference, in the order listen, delete, bookmark.
        return HistoryAdapter(
            requireContext(),
            ::onListenItemClicked,
            ::onDeleteItemClicked,
            ::onBookmarkItemClicked,
            false
        )
    }

    private fun onListenItemClicked(item: HistoryUiModel) {
        handleListenItem(item)
    }

    private fun onDeleteItemClicked(item: HistoryUiModel) {
        handleDeleteItem(item)
    }

    private fun onBookmarkItemClicked(item: HistoryUiModel) {
        handleBookmarkItem(item)
    }

    private fun createLanguagePicker(): LanguageDialog {
        return LanguageDialog(requireContext())
    }

    private fun createLoadingDialog(): LoadingDialog {
        return LoadingDialog(requireContext())
    }

    private fun createErrorDialog(): ErrorDialog {
        return ErrorDialog(requireContext())
    }

    private fun handleListenItem(item: HistoryUiModel) {
        // The item's own stored language code is used, not the current pair. This lets an entry
        // saved as English to Spanish still be read out in Spanish after the user swaps the
        // languages.
        ttsManager.speak(
            text = item.targetTranslated,
            languageCode = item.targetLangCode
        ) {

        }
    }

    private fun handleDeleteItem(item: HistoryUiModel) {

    }

    /**
     * Bookmark state is changed only through the view model; the list updates when history emits
     * again.
     */
    private fun handleBookmarkItem(item: HistoryUiModel) {
        viewModel.toggleBookmark(item)
    }

    // Empty text shows the input and history; otherwise the source and translation result panels.
    private fun updateResultLayout(
        sourceText: String = String.empty(),
        translatedText: String = String.empty()
    ) {
        // Both strings must be non-empty to enter result mode. For example, updateResultLayout()
        // with its defaults gives input mode with the keyboard shown, while
        // updateResultLayout("hi", "hola") hides the keyboard and fills titleText with "hi" and
        // subtitleText with "hola".
        if (sourceText.isEmpty() || translatedText.isEmpty()) {
            with(binding) {
                llSourceLanguageContent.show()
                rvHistory.show()
                tvTitleTargetLanguage.hide()
                llSourceLanguageResult.hide()
                llTargetLanguageResult.hide()
                rvHistoryResult.hide()
                etContent.requestFocus()
                requireContext().showKeyboard(etContent)
            }
        } else {
            with(binding) {
                // The keyboard is closed from the root view before the edit box is hidden.
                requireContext().hideKeyboard(clRoot)
                llSourceLanguageContent.hide()
                rvHistory.hide()
                tvTitleTargetLanguage.show()
                llSourceLanguageResult.show()
                llTargetLanguageResult.show()
                rvHistoryResult.show()
                titleText.text = sourceText
                subtitleText.text = translatedText
            }
        }
    }

    private fun performTranslate(
        text: String,
        nativeCode: String,
        targetCode: String,
        onResultReceived: ((String) -> Unit)? = null,
    ) {
        // The loading dialog is shown before the request and dismissed in both the success and the
        // failure branch.
        loadingDialog.show()
        TranslationApi.performTranslation(
            input = text,
            fromLang = nativeCode,
            toLang = targetCode,
        ) { result: String? ->
            if (result != null) {
                // On success the steps run in this order: close the loading dialog, run the
                // premium check, pass the raw result to the optional callback, switch to result
                // mode, then save the history entry.
                loadingDialog.dismiss()
                mainActivity?.checkPremiumAfterTranslate()
                onResultReceived?.invoke(result)
                updateResultLayout(sourceText = text, translatedText = result)
                // The saved entry uses the text and codes captured when the request was made, not
                // the current labels, so changing the languages mid-request does not alter it.
                viewModel.saveToHistory(
                    HistoryTextVoiceTranslate(
                        nativeTranslated = text,
                        targetTranslated = result,
                        nativeLangCode = nativeCode,
                        targetLangCode = targetCode
                    )
                )
            } else {
                // On failure the error dialog's callback runs onTranslateFailed; the loading
                // dialog is closed right after the error is shown.
                errorDialog.showError {
                    onTranslateFailed()
                }
                loadingDialog.dismiss()
            }
        }
    }

    private fun onTranslateFailed() {
        // After leaving the screen, the keyboard is hidden using etContent as its token view.
        navigateBack()
        requireContext().hideKeyboard(binding.etContent)
    }

    private fun setupBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // This uses the same rule as the back icon: the first press in result mode only
                // restores input mode, and a press in input mode leaves the screen.
                override fun handleOnBackPressed() {
                    if (binding.llSourceLanguageResult.visibility == View.VISIBLE) {
                        updateResultLayout()
                    } else {
                        navigateBack()
                    }
                }
            })
    }
}
