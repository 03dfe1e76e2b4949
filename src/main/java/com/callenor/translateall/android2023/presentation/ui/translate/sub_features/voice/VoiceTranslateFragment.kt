/*
 * Runs a voice translation screen: a tap on the microphone, once RECORD_AUDIO is granted, opens
 * the system speech recognizer in the native language, and the first recognized phrase is sent to
 * TranslationApi. A successful translation fills the result panels, is saved to history through
 * the view model, and can be copied or spoken with TextToSpeechManager. The view model supplies
 * language names and codes and the history list, and it handles swapping, changing and
 * bookmarking. updateVisibility switches between an input view and a result view, and Back leaves
 * the result view before it leaves the screen. ttsManager exists only from initView until
 * onDestroyView.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import base.BaseFragment
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryAdapter
import databinding.FragmentVoiceTranslateBinding
import dialog.ErrorDialog
import dialog.LoadingDialog
import dialog.PermissionDialog
import app.model.HistoryTextVoiceTranslate
import extensions.copyTextToClipboard
import extensions.empty
import extensions.gone
import extensions.hideKeyboard
import extensions.observeData
import extensions.orDefault
import extensions.visible
import language.picker.LanguageDialog
import navigation.navigateTo
import permission.requestPermissionsBadWay
import app.di.ColorRes
import app.di.LayoutRes
import app.di.StringRes
import app.misc.LanguageLocaleMap as SpeechLanguageMapper
import app.misc.TextToSpeechManager
import com.callenor.translateall.android2023.presentation.ui.translate.check
import com.callenor.translateall.android2023.presentation.ui.translate.refreshLanguages
import app.translation.TranslationApi

/**
 * mViewModel, binding and mainActivity come from BaseFragment; this class only wires views,
 * dialogs, speech and translation around them.
 */
class VoiceTranslateFragment :
    BaseFragment<FragmentVoiceTranslateBinding, VoiceTranslateVM>() {

    /**
     * One adapter instance is attached to both rvHistory and rvHistoryResult, so the input view
     * and the result view show the same items, and one setItems call updates both lists. Its item
     * callbacks are this fragment's own methods.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(
            requireContext(),
            ::onListenItemClicked,
            ::onDeleteItemClicked,
            ::onBookmarkItemClicked,
            false
        )
    }
    /**
     * The dialogs are built lazily with requireContext(), so each is created on its first use, and
     * that first use must happen while the fragment is attached.
     */
    private val errorDialog by lazy { ErrorDialog(requireContext()) }
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    private val languageDialog by lazy { LanguageDialog(requireContext()) }
    private val rationaleDialog by lazy { PermissionDialog(requireContext()) }

    /**
     * Assigned in initView and shut down in onDestroyView; any speak call made before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ttsManager: TextToSpeechManager

    override fun getLayoutRes(): Int {
        return LayoutRes.fragment_voice_translate
    }

    override val viewModelClass: Class<VoiceTranslateVM> get() {
        return VoiceTranslateVM::class.java
    }

    override fun onDestroyView() {
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        // History is requested before the adapter is attached; rows arrive later through the
        // history observer in setupObservers.
        mViewModel.refreshHistory()
        binding.rvHistory.adapter = historyAdapter
        binding.rvHistoryResult.adapter = historyAdapter
        ttsManager = TextToSpeechManager(requireContext())
        // Language names go to both the input header and the result header, so both views show the
        // same pair.
        binding.tvNativeLanguage.text = mViewModel.getNativeLanguage()
        binding.tvTitleTargetLanguage.text = mViewModel.getTargetLanguage()
        binding.tvNativeLanguageMain.text = mViewModel.getNativeLanguage()
        binding.tvTargetLanguageMain.text = mViewModel.getTargetLanguage()
        registerBackPressedCallback()
    }

    override fun initListener() {
        super.initListener()
        // With the permission granted, recognition runs through mainActivity.check with an
        // analytic key; without it, the rationale dialog's action asks for the permission and
        // passes startSpeechRecognition as the callback.
        binding.ivStartStop.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mainActivity?.check(
                    nextFunction = { startSpeechRecognition() },
                    analytic = "voice_translate_microphone_click"
                )
            } else {
                rationaleDialog.showDialog { requestMicrophonePermission() }
            }
        }
        binding.ivHistory.setOnClickListener {
            mainActivity?.check(
                nextFunction = { navigateTo(VoiceTranslateFragmentDirections.toHistory()) },
                analytic = "voice_translate_history_click"
            )
        }
        binding.ivFavorite.setOnClickListener {
            mainActivity?.check(
                nextFunction = { navigateTo(VoiceTranslateFragmentDirections.toBookmarks()) },
                analytic = "voice_translate_bookmarks_click"
            )
        }
        binding.ivSetting.setOnClickListener {
            // A swap refreshes through onLanguagesSwapped, which also resets the hint and
            // description, not through refreshLanguageLabels.
            mViewModel.swapLanguages { onLanguagesSwapped() }
        }

        binding.tvNativeLanguageMain.setOnClickListener {
            // nativeLang and targetLang must be non-null here, because !! throws otherwise.
            languageDialog.showDialog(
                mViewModel.languages,
                mViewModel.nativeLang()!!,
                mViewModel.targetLang()!!,
                { nativeLanguage, targetLanguage ->
                    mViewModel.changeLanguages(nativeLanguage, targetLanguage) { refreshLanguageLabels() }
                },
                true
            )
        }

        binding.tvTargetLanguageMain.setOnClickListener {
            // This is the same call as for the native label except for the last flag, false here
            // and true there; both choices end in changeLanguages and refreshLanguageLabels.
            languageDialog.showDialog(
                mViewModel.languages,
                mViewModel.nativeLang()!!,
                mViewModel.targetLang()!!,
                { nativeLanguage, targetLanguage ->
                    mViewModel.changeLanguages(nativeLanguage, targetLanguage) { refreshLanguageLabels() }
                },
                false
            )
        }

        binding.ivShowMore.setOnClickListener {
            // While tvContent is visible (input view) this leaves the screen; in the result view,
            // updateVisibility() with its empty defaults returns to the input view.
            if (binding.tvContent.isVisible) {
                onBackHandled()
            } else {
                updateVisibility()
            }
        }
        binding.ivCopyNative.setOnClickListener {
            // An empty result is not copied; tvNativeResult is only written in the result branch
            // of updateVisibility, so it keeps the last translation.
            if (binding.tvNativeResult.text.isNotEmpty()) {
                requireContext().copyTextToClipboard(binding.tvNativeResult.text)
            }
        }
        binding.ivCopyTarget.setOnClickListener {
            if (binding.tvTargetResult.text.isNotEmpty()) {
                requireContext().copyTextToClipboard(binding.tvTargetResult.text)
            }
        }
        binding.ivSpeakNative.setOnClickListener {
            // The icon stays tinted until the completion lambda passed to speak clears it;
            // orDefault() is applied to the language code the view model returns.
            binding.ivSpeakNative.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.speaking_tint
                )
            )
            ttsManager.speak(
                binding.tvNativeResult.text.toString(),
                mViewModel.getCodeNativeLanguage().orDefault()
            ) {
                binding.ivSpeakNative.clearColorFilter()
            }
        }
        binding.ivSpeakTarget.setOnClickListener {
            binding.ivSpeakTarget.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.speaking_tint
                )
            )
            ttsManager.speak(
                binding.tvTargetResult.text.toString(),
                mViewModel.getCodeTargetLanguage().orDefault()
            ) {
                binding.ivSpeakTarget.clearColorFilter()
            }
        }
    }

    /**
     * Updates both headers after a language change made in the dialog.
     */
    private fun refreshLanguageLabels() {
        binding.tvNativeLanguageMain.text = mViewModel.getNativeLanguage()
        binding.tvTargetLanguageMain.text = mViewModel.getTargetLanguage()
        binding.tvNativeLanguage.text = mViewModel.getNativeLanguage()
        binding.tvTitleTargetLanguage.text = mViewModel.getTargetLanguage()
    }

    /**
     * Unlike refreshLanguageLabels, this also refreshes the activity's languages and resets the input
     * hint and description.
     */
    private fun onLanguagesSwapped() {
        binding.tvNativeLanguageMain.text = mViewModel.getNativeLanguage()
        binding.tvTargetLanguageMain.text = mViewModel.getTargetLanguage()
        mainActivity?.refreshLanguages()
        binding.tvNativeLanguage.text = mViewModel.getNativeLanguage()
        binding.tvTitleTargetLanguage.text = mViewModel.getTargetLanguage()
        binding.tvContent.setHint(StringRes.voice_input_hint)
        binding.tvDescription.setText(StringRes.voice_description)
    }

    private fun requestMicrophonePermission() {
        requestPermissionsBadWay(
            requireContext(),
            { startSpeechRecognition() },
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Plays the row's translated text with the code stored in that row; the empty completion
     * lambda is needed because list items have no tint to clear.
     */
    private fun onListenItemClicked(historyText: HistoryUiModel) {
        ttsManager.speak(
            historyText.targetTranslated,
            historyText.targetLangCode
        ) {
        }
    }

    private fun onDeleteItemClicked(historyText: HistoryUiModel) {
    }

    private fun onBookmarkItemClicked(history: HistoryUiModel) {
        mViewModel.toggleBookmark(history)
    }

    override fun setupObservers() {
        super.setupObservers()
        // Every emission replaces the adapter's items, which refreshes both history lists at once.
        observeData(mViewModel.history) {
            historyAdapter.setItems(it)
        }
    }

    private fun startSpeechRecognition() {
        try {
            binding.ivStartStop.gone()
            binding.lottieRecord.visible()

            // The microphone button is swapped for the recording animation before launch;
            // onActivityResult, or a missing recognizer below, swaps them back.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // The native language code is mapped through SpeechLanguageMapper before it is
                // handed to the recognizer.
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    SpeechLanguageMapper.getLanguageCode(mViewModel.getCodeNativeLanguage())
                )
                // speech_prompt is formatted with the native name first and the target name
                // second.
                val prompt =
                    String.format(getString(StringRes.speech_prompt), mViewModel.getNativeLanguage(), mViewModel.getTargetLanguage())
                putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
            }
            // Request code 123 must match the branch in onActivityResult, or the recognizer's
            // result is never read.
            startActivityForResult(intent, 123)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            binding.ivStartStop.visible()
            binding.lottieRecord.gone()
            Toast.makeText(
                activity,
                StringRes.speech_not_supported,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The microphone button comes back for every request code and for a cancelled result,
        // undoing the swap made in startSpeechRecognition.
        binding.ivStartStop.visible()
        binding.lottieRecord.gone()
        when (requestCode) {
            // Only a completed recognition is translated.
            123 -> if (resultCode == Activity.RESULT_OK) {
                // Only the first candidate is used; for example, the results ["hello there",
                // "hello their"] show and translate "hello there". Null data or an empty list
                // gives orDefault() of null.
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val nativeText = result?.firstOrNull().orDefault()
                binding.tvContent.text = nativeText
                translateText(
                    text = nativeText,
                    nativeCode = mViewModel.getCodeNativeLanguage().orDefault(),
                    targetCode = mViewModel.getCodeTargetLanguage().orDefault()
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun translateText(
        text: String,
        nativeCode: String,
        targetCode: String,
        onGetTranslatedSuccessListener: ((String) -> Unit)? = null,
    ) {
        // The loading dialog stays up until the asynchronous callback arrives, and each branch
        // dismisses it.
        loadingDialog.show()
        TranslationApi.translate(text, nativeCode, targetCode) { translatedText ->
            if (translatedText != null) {
                loadingDialog.dismiss()
                mainActivity?.checkPremiumAfterTranslate()
                onGetTranslatedSuccessListener?.invoke(translatedText)
                // Both texts go to updateVisibility, so a successful but empty translation, such
                // as "Hola" to "", keeps the input view while the row is still saved.
                updateVisibility(nativeText = text, targetText = translatedText)
                // The row stores the language codes actually used, so replaying it later speaks
                // with those codes, not the current settings.
                mViewModel.saveToHistory(
                    HistoryTextVoiceTranslate(
                        nativeTranslated = text,
                        targetTranslated = translatedText,
                        nativeLangCode = nativeCode,
                        targetLangCode = targetCode
                    )
                )
            } else {
                // The error dialog's action leaves the screen and hides the keyboard; the loading
                // dialog is dismissed right after the error dialog is shown.
                errorDialog.showDialog {
                    onBackHandled()
                    requireContext().hideKeyboard(binding.clRoot)
                }
                loadingDialog.dismiss()
            }
        }
    }

    // Empty texts show the input and history; otherwise the result panels are shown
    private fun updateVisibility(
        nativeText: String = String.empty(),
        targetText: String = String.empty()
    ) {
        // For example, updateVisibility() with its defaults, or ("hello", ""), gives the input
        // view; ("hello", "hola") gives the result view.
        if (nativeText.isEmpty() || targetText.isEmpty()) {
            binding.tvContent.visible()
            binding.rvHistory.visible()
            binding.tvTitleTargetLanguage.gone()
            binding.llSourceLanguageResult.gone()
            binding.llTargetLanguageResult.gone()
            binding.rvHistoryResult.gone()
        } else {
            binding.tvContent.gone()
            binding.rvHistory.gone()
            binding.tvTitleTargetLanguage.visible()
            binding.llSourceLanguageResult.visible()
            binding.llTargetLanguageResult.visible()
            binding.rvHistoryResult.visible()
            // The result texts are written only here, so the hidden panels keep their last values
            // after a return to the input view.
            binding.tvNativeResult.text = nativeText
            binding.tvTargetResult.text = targetText
        }
    }

    private fun registerBackPressedCallback() {
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    /**
     * Enabled from creation; the visibility of llSourceLanguageResult marks the result view, so
     * Back first restores the input view and a second Back leaves the screen.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.llSourceLanguageResult.isVisible) {
                    updateVisibility()
                } else {
                    onBackHandled()
                }
            }
        }

    /** Leaves the screen, as the system Back does outside the result view. */
    private fun onBackHandled() = navigateBack()

    companion object
}
