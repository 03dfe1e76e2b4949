/*
 * Drives the translate home screen. It binds the title and both language flags, and sends each
 * panel tap through event logging and the activity's rate and ad gates. It then navigates with
 * TranslateNavigation directions. The language list comes from TranslateVM, which loads it
 * asynchronously, so the language panel does nothing until that list is filled. Picking languages
 * writes both choices back to the view model and redraws the flags from the picked objects.
 */
package com.callenor.translateall.android2023.presentation.ui.translate

import android.view.View
import app.R
import base.BaseFragment
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import core.NavigationHelper
import databinding.FragmentTranslateBinding
import language.picker.LanguageDialog
import extensions.FlagImageLoader
import extensions.TextHighlighter

class TranslateFragment : BaseFragment<FragmentTranslateBinding, TranslateVM>() {

    override val layoutId: Int get() = R.layout.fragment_translate

    override val viewModelClass: Class<TranslateVM> get() = TranslateVM::class.java

    /**
     * Created on first use because requireContext() needs the fragment to be attached, and the
     * same dialog instance is reused on every later open.
     */
    private val languagePicker: LanguageDialog by lazy {
        LanguageDialog(requireContext())
    }

    override fun onResume() {
        super.onResume()
        binding.ivPremium.bindPremium()
        binding.tvTitle.isSelected = true
        (activity as MainActivity).refreshAds()
    }

    override fun setupViews() {
        super.setupViews()
        TextHighlighter.setGradient(
            binding.tvTitle,
            R.color.gradient_start,
            R.color.gradient_end
        )
        FlagImageLoader.load(binding.ivNativeLanguageFlag, viewModel.nativeLanguageFlagPath)
        FlagImageLoader.load(binding.ivTargetLanguageFlag, viewModel.targetLanguageFlagPath)
    }

    private fun onChangeLanguageClicked(v: View) {
        // Returns early while the view model's list is still empty, which covers taps made before
        // the background load has assigned it.
        if (viewModel.languages.isEmpty()) return
        mainActivity?.logEvent("home_change_language_clicked")
        // The picker opens only from the callback handed to runWithAd, and the second argument is
        // a placement key that differs from the logged event name.
        mainActivity?.runWithAd({
            showLanguagePicker()
        }, "home_translate_language_update")
    }

    private fun showLanguagePicker() {
        // Both stored languages must be non-null here because they are unwrapped with !!, and the
        // chosen pair comes back through onLanguagesPicked.
        languagePicker.showDialog(
            viewModel.languages,
            viewModel.nativeLanguage!!,
            viewModel.targetLanguage!!,
            { first, second -> onLanguagesPicked(first, second) },
            true
        )
    }

    private fun onLanguagesPicked(
        nativeLanguage: LocaleLanguageUi,
        targetLanguage: LocaleLanguageUi
    ) {
        viewModel.setNativeLanguage(nativeLanguage)
        viewModel.setTargetLanguage(targetLanguage)
        // Flags are redrawn from the picked objects directly rather than re-read from the view
        // model, whose getters would return the values just stored.
        FlagImageLoader.load(binding.ivNativeLanguageFlag, nativeLanguage.languageFlagPath)
        FlagImageLoader.load(binding.ivTargetLanguageFlag, targetLanguage.languageFlagPath)
    }

    private fun onCameraClicked(v: View) {
        mainActivity?.logEvent("home_camera_clicked")
        // Camera goes through the rate dialog only, with no runWithAd step, unlike chat, text and
        // voice.
        mainActivity?.showRateDialog { navigateToCamera() }
    }

    private fun navigateToCamera() {
        NavigationHelper.navigate(this, TranslateNavigation.camera())
    }

    private fun onChatTranslateClicked(v: View) {
        mainActivity?.logEvent("home_chat_translate_clicked")
        mainActivity?.showRateDialog { openChatTranslate() }
    }

    private fun openChatTranslate() {
        // Chat, text and voice reuse their logged event name as the runWithAd key.
        mainActivity?.runWithAd({ navigateToChat() }, "home_chat_translate_clicked")
    }

    private fun navigateToChat() {
        (activity as MainActivity).showKeyboardAd()
    }

    private fun onTextTranslateClicked(v: View) {
        mainActivity?.logEvent("home_text_translate_clicked")
        mainActivity?.showRateDialog { openTextTranslate() }
    }

    private fun openTextTranslate() {
        mainActivity?.runWithAd({ navigateToText() }, "home_text_translate_clicked")
    }

    private fun navigateToText() {
        NavigationHelper.navigate(this, TranslateNavigation.text())
    }

    private fun onVoiceTranslateClick(v: View) {
        mainActivity?.logEvent("home_voice_translate_clicked")
        mainActivity?.showRateDialog { openVoiceTranslate() }
    }

    private fun openVoiceTranslate() {
        mainActivity?.runWithAd({ navigateToVoice() }, "home_voice_translate_clicked")
    }

    private fun navigateToVoice() {
        NavigationHelper.navigate(this, TranslateNavigation.voice())
    }

    private fun onSettingsClicked(v: View) {
        mainActivity?.logEvent("home_settings_clicked")
        // Settings skips both the rate dialog and runWithAd.
        NavigationHelper.navigate(this, TranslateNavigation.settings())
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.panelOne.setOnClickListener(::onCameraClicked)
        binding.panelTwo.setOnClickListener(::onChatTranslateClicked)
        binding.panelFour.setOnClickListener(::onTextTranslateClicked)
        binding.panelFive.setOnClickListener(::onVoiceTranslateClick)
        binding.iconTwo.setOnClickListener(::onSettingsClicked)
        binding.panelThree.setOnClickListener(::onChangeLanguageClicked)
    }
}
