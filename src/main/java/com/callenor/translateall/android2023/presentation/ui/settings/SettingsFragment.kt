/*
 * Runs the settings screen. It lets the user pick native and target languages, toggle a daily
 * reminder, rate the app, send feedback, and open premium or account flows. Language lists flow
 * from SettingsVM's LiveData into two lazily built LanguageDialogs and the header labels. Every
 * language choice is written to the injected AppSettings and then triggers resetData on
 * MainActivity. Listeners that need MainActivity are attached only when the host is one, and
 * string labels are re-applied on resume and after each native-language change.
 */
package com.callenor.translateall.android2023.presentation.ui.settings

import account.AccountHelper
import app.misc.AdManager
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import base.BaseFragment
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import databinding.FragmentSettingsBinding
import app.ui.ConfirmDialog
import app.ui.SubscriptionDialog
import extensions.CategoryUtils
import extensions.FlagImageLoader
import extensions.LiveDataObserver
import helpers.FeedbackHelper
import helpers.PermissionHelper
import helpers.RateAppHelper
import javax.inject.Inject
import language.dialog.LanguageDialog
import premium.PremiumHelper
import reminder.ReminderManager
import app.di.ColorRes
import res.DimenRes
import app.di.LayoutRes
import app.di.StringRes
import spotlight.SpotlightBuilder
import spotlight.SpotlightBuilderImpl
import app.language.AppSettings

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsVM>() {

    /**
     * Built on first use, which happens in a LiveData callback or a click, so requireContext is
     * only called once the fragment is attached.
     */
    private val sourceLanguageDialog by lazy {
        createSourceLanguageDialog()
    }

    private val targetLanguageDialog by lazy {
        createTargetLanguageDialog()
    }

    /**
     * Shared store for the chosen native and target languages. onClickTargetLanguage reads it, and
     * both update methods write to it.
     */
    @Inject lateinit var localDataManager: AppSettings

    override val viewModelClass: Class<SettingsVM> get() =
        SettingsVM::class.java

    override val layoutId: Int get() = LayoutRes.fragment_settings

    override fun bindListeners() {
        super.bindListeners()

        // If the host is not a MainActivity, support, refresh, rate, report, subscription and
        // reminder controls get no click handling at all.
        getMainActivity()?.let { activity ->
            binding.imgSupport.setOnClickListener {
                onClickSupport(activity, it)
            }

            binding.btnRefresh.setOnClickListener {
                onRefreshClick(it)
            }

            binding.btnRate.setOnClickListener {
                onClickRate(activity, it)
            }

            binding.btnReport.setOnClickListener {
                onClickReport(it)
            }

            binding.tvAd.setOnClickListener {
                onClickSubscription(activity, it)
            }

            binding.reminderLabel.setOnClickListener {
                onClickPermission(activity, it)
            }

            binding.btnPermissionReminder.setOnClickListener {
                onClickReminder(activity, it)
            }
        }
        binding.sourceLanguage.setOnClickListener {
            onClickSourceLanguage(it)
        }
        binding.targetLanguage.setOnClickListener {
            onClickTargetLanguage(it)
        }

        binding.tvAccountManager.run {
            // The account entry is shown when either the premium page is enabled or the account is
            // premium V2. Visibility is decided once, when listeners are bound.
            val isEnabled = AdManager.isPremiumPageEnabled(requireContext()) ||
                    AccountHelper.getInstance(requireContext()).isPremiumV2()

            isVisible = isEnabled

            setOnClickListener {
                onClickAccount(it)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each new source list refills its dialog and shows the first selected entry. An emission
        // with nothing selected leaves the label unchanged.
        LiveDataObserver.observe(this, viewModel.sourceLanguages) { list ->
            sourceLanguageDialog.setLanguages(list)
            onSetupLanguageLabel(list)
        }
        LiveDataObserver.observe(this, viewModel.targetLanguages) { list ->
            targetLanguageDialog.setLanguages(list)
            // This goes through updateTargetLanguage, so each emission with a selected entry
            // writes the target back to settings and resets MainActivity's data, not just the
            // label.
            list.firstOrNull { it.isSelected }?.let { updateTargetLanguage(it) }
        }
    }

    private fun onClickPermission(activity: MainActivity, view: View) {
        // Tapping the label flips the reminder when permission is granted: checked becomes
        // unchecked and the reminder off, and vice versa. A denial forces both off.
        PermissionHelper.requestPermission(activity) { granted ->
            val isRemind = binding.btnPermissionReminder.isChecked
            if (granted) {
                ReminderManager.setReminder(activity, !isRemind)
                binding.btnPermissionReminder.isChecked = !isRemind
            } else {
                ReminderManager.setReminder(activity, false)
                binding.btnPermissionReminder.isChecked = false
            }
        }
    }

    private fun onClickReminder(activity: MainActivity, view: View) {
        // The switch has already toggled itself by the time this runs, so its new checked state
        // becomes the reminder setting when permission is granted. A denial turns the reminder off
        // but leaves the switch as the user set it.
        PermissionHelper.requestPermission(getMainActivity()) { granted ->
            if (granted) {
                ReminderManager.setReminder(activity, binding.btnPermissionReminder.isChecked)
            } else {
                ReminderManager.setReminder(activity, false)
            }
        }
    }

    private fun onClickRate(activity: MainActivity, view: View) {
        // This is null if the fragment is detached, and the value is passed unchanged to
        // getStoreUrl.
        val packageName = getActivity()?.packageName
        val url = CategoryUtils.getStoreUrl(packageName)
        RateAppHelper.openLink(activity, url)
    }

    override fun loadInitialData() {
        super.loadInitialData()
        // Both loads are only launched here. Results arrive later through the observers in
        // observeViewModel, in whatever order the repository finishes.
        viewModel.loadTargetLanguages()
        viewModel.loadSourceLanguages()

        getMainActivity()?.let { activity ->
            PremiumHelper.checkAdVisible(activity) { isVisible ->
                binding.tvAd.isVisible = isVisible
            }
            // The switch starts from the stored reminder state, so it matches the setting before
            // any click.
            binding.btnPermissionReminder.isChecked = ReminderManager.isReminderEnabled(activity)
        }
    }

    private fun createTargetLanguageDialog(): LanguageDialog {
        return LanguageDialog(requireContext())
    }

    private fun createSourceLanguageDialog(): LanguageDialog {
        return LanguageDialog(requireContext())
    }

    private fun onClickReport(view: View) {
        FeedbackHelper.sendFeedback(getMainActivity())
    }

    private fun onClickSubscription(activity: MainActivity, view: View) {
        PremiumHelper.showPremium(activity, true)
    }

    private fun onClickAccount(view: View) {
        // Non-premium users get a confirmation that can lead to the paywall, while premium users
        // see their subscription details.
        if (!AccountHelper.getInstance(requireContext()).isPremium()) {
            ConfirmDialog(requireContext(), OnConfirmListener()).show()
        } else {
            SubscriptionDialog(requireContext()).show()
        }
    }

    private fun onClickSupport(activity: MainActivity, view: View) {
        // Every size and color is given as a resource id, and the spotlight is shown over the host
        // activity.
        val builder: SpotlightBuilder = SpotlightBuilderImpl()
        builder.setBackgroundAlpha(1.0f)
        builder.setPadding(DimenRes.spotlight_padding)
        builder.setRadius(DimenRes.spotlight_radius)
        builder.setTitleSize(DimenRes.spotlight_title_size)
        builder.setContentSize(DimenRes.spotlight_content_size)
        builder.setBackgroundColor(ColorRes.spotlight_background)
        builder.setIconSize(DimenRes.spotlight_icon_size)
        builder.setContentColor(ColorRes.spotlight_content)
        builder.setMargin(DimenRes.spotlight_margin)
        builder.show(activity, true)
    }

    private fun onClickTargetLanguage(view: View) {
        targetLanguageDialog.showLanguages { language ->
            // The target language must differ from the native one
            if (language.languageCode == localDataManager.nativeLanguage.languageCode) {
                Toast.makeText(requireContext(), StringRes.same_language_message, Toast.LENGTH_SHORT)
                    .show()
            } else {
                targetLanguageDialog.dismiss()
                updateTargetLanguage(language)
            }
        }
    }

    private fun onSetupLanguageLabel(list: List<LocaleLanguageUi>) {
        // An empty list or one with no selected entry is ignored without touching settings.
        val nativeLanguage = list.firstOrNull { it.isSelected } ?: return
        updateSourceLanguage(nativeLanguage)
    }

    private fun updateTargetLanguage(locale: LocaleLanguageUi) {
        binding.targetLanguageName.text = locale.languageName
        FlagImageLoader.loadFlag(binding.ivTargetLanguageFlag, locale.languageFlagPath)
        localDataManager.targetLanguage = locale
        // resetData runs only when the host is a MainActivity. The settings value is saved
        // regardless.
        getMainActivity()?.apply { resetData() }
    }

    private fun onClickSourceLanguage(view: View) {
        sourceLanguageDialog.showLanguages {
            sourceLanguageDialog.dismiss()
            updateSourceLanguage(it)
        }
    }

    private fun updateSourceLanguage(locale: LocaleLanguageUi) {
        binding.sourceLanguageName.text = locale.languageName
        FlagImageLoader.loadFlag(binding.ivNativeLanguageFlag, locale.languageFlagPath)
        localDataManager.nativeLanguage = locale
        getMainActivity()?.apply { resetData() }
        // Labels are re-applied from string resources after the native language changes. onResume
        // does the same.
        refreshLabels()
    }

    private fun onRefreshClick(view: View) {
        refresh()
    }

    fun refreshLabels() {
        binding.supportLabel.setText(StringRes.support_title)
        binding.btnRate.setText(StringRes.rate_app)
        binding.imgSupport.setText(StringRes.support_action)
        binding.reminderLabel.setText(StringRes.reminder_title)
        binding.tvAccountManager.setText(StringRes.account_manager)

        binding.sourceHeader.setText(StringRes.native_language_title)
        binding.targetHeader.setText(StringRes.target_language_title)
    }

    override fun onResume() {
        super.onResume()
        refreshLabels()
    }

    inner class OnConfirmListener: ConfirmDialog.ConfirmListener {
        /**
         * Only a confirmation opens the paywall, tagged "settings". Cancelling does nothing.
         */
        override fun onResult(isConfirm: Boolean) {
            if (isConfirm) {
                getMainActivity()?.let {
                    it.showPaywall("settings", getMainActivity(), null)
                }
            }
        }
    }
}
