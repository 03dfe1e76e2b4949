/*
 * Hosts three main tabs (translate, practice, game learning) on a navigation graph and puts
 * interstitials and paywalls in front of tab switches and onboarding steps. On start, setupViews
 * inflates the graph, runs the app-open paywall or the launch flow, then builds the interstitial
 * and fills the banner. The launch flow shows the language dialog or onboarding and registers the
 * destination listener. Destination changes set the view model's selected tab, which the observer
 * turns into bottom bar styling. On resume, languages are reloaded and the selected one is stored
 * and applied as the locale.
 */
package com.callenor.translateall.android2023.presentation.ui.main

import admost.AdMostInterstitial
import adlistener.InterstitialListener
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import banner.BannerCallbacks
import banner.InterstitialSettings
import banner.NativeBannerSettings
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lantavel.KeyboardActivity
import com.callenor.translateall.android2023.App
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi
import com.callenor.translateall.android2023.presentation.ui.practice.PracticeNavigation
import com.callenor.translateall.android2023.presentation.ui.welcome.WelcomeVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import language.dialog.LanguageSelectionDialog
import exitdialog.AppDialogFragment
import extensions.applyColor
import extensions.applyGradient
import extensions.collectFlow
import extensions.hide
import extensions.setOnClickListeners
import extensions.show
import interstitial.InterstitialAd
import keyboardad.KeyboardAdConfig
import app.misc.AdManager
import app.misc.Preferences
import app.misc.loadRewardedAd
import app.onboarding.OnboardingDialogFragment
import app.paywall.PaywallManager
import processor.WorkProcessor
import ratedialog.BaseRateDialog
import ratedialog.RateDialog
import ratelistener.OnRateListener
import app.language.AppSettings
import util.isActivityValid
import util.logDebug
import java.util.Locale
import javax.inject.Inject

/**
 * Implements both banner callback interfaces so ad code can hand it a layout to fill; attach and
 * show both route to showBanner, and hide does nothing.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding, MainVM>(), BannerCallbacks.Listener, BannerCallbacks.ExitBannerListener {

    /**
     * Layout and view model class handed to the generated Hilt base activity.
     */
    override val layoutId: Int
        get() = R.layout.activity_main
    override val viewModelClass: Class<MainVM>
        get() = MainVM::class.java
    @Inject
    lateinit var localDataManager: AppSettings
    @Inject
    lateinit var sharedPreferencesManager: Preferences

    /**
     * Shared with LanguageSelectionDialog on first run only; MainActivity itself reads nothing
     * from it.
     */
    private val welcomeViewModel: WelcomeVM by viewModels()
    /**
     * Null until loadInterstitial runs in setupViews; while null, showInterstitialNow runs the
     * pending action directly.
     */
    private var interstitialAd: AdMostInterstitial? = null

    /**
     * Order matters: the graph is assigned after showAppOpenAd, so when no paywall appears,
     * onLaunchFlow has already added the destination listener and it sees the start destination as
     * the graph is set.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        val navGraph = navController?.navInflater?.inflate(R.navigation.nav_graph)
        loadRewardedAd(this)
        showAppOpenAd()
        navGraph?.let { navController?.graph = it }
        loadInterstitial()
        showBanner()
        AdManager.getNativeXlAd(this)
    }

    /**
     * Text and icon of the game and translate tabs share one handler, while practice reacts to its
     * whole layout.
     */
    override fun initListeners() {
        val bottomBinding = binding.bottomBar
        super.initListeners()

        setOnClickListeners(
            listOf(
                bottomBinding.tvGame,
                bottomBinding.gameIcon
            )
        ) {
            openGameLearning()
        }

        setOnClickListeners(
            listOf(
                bottomBinding.tvTranslate,
                bottomBinding.translateIcon
            )
        ) {
            openTranslate()
        }

        bottomBinding.practiceLayout.setOnClickListener {
            onPracticeClick(it)
        }
    }

    override fun initObservers() {
        super.initObservers()
        // The selected tab comes only from onDestinationChanged calling selectButton, so styling
        // follows real navigation rather than the click itself.
        viewModel.selectedButtonLive.observe(this) {
            updateTabStyles(it)
        }
        // Each emitted list is handed to applySelectedLocale, which ends in applyLocale and a
        // refresh of the tab labels.
        collectFlow(this, viewModel.languages) { languages ->
            applySelectedLocale(languages)
        }
    }

    /**
     * Every tab is restyled on each call, so no earlier state leaks. Example: TRANSLATE gives the
     * selected translate icon and gradient label, while game and practice get unselected icons,
     * tab_unselected text and the unselected practice background.
     */
    private fun updateTabStyles(selectedTab: MainTab) {
        val bottomBinding = binding.bottomBar

        bottomBinding.gameIcon.setImageResource(
            if (selectedTab == MainTab.GAME_LEARNING) R.drawable.ic_game_selected else R.drawable.ic_game_unselected
        )

        bottomBinding.translateIcon.setImageResource(
            if (selectedTab == MainTab.TRANSLATE) R.drawable.ic_translate_selected else R.drawable.ic_translate_unselected
        )

        bottomBinding.practiceIcon.setImageResource(
            if (selectedTab == MainTab.PRACTICE) R.drawable.ic_practice_selected else R.drawable.ic_practice_unselected
        )

        if (selectedTab == MainTab.GAME_LEARNING) {
            bottomBinding.tvGame.applyGradient(
                R.color.gradient_game_start,
                R.color.gradient_game_end,
            )
        } else {
            // A shader on the paint draws over the text color, so any gradient left from an
            // earlier selection must be cleared before the plain color can show.
            bottomBinding.tvGame.paint.shader = null
            bottomBinding.tvGame.applyColor(R.color.tab_unselected)
        }

        if (selectedTab == MainTab.TRANSLATE) {
            bottomBinding.tvTranslate.applyGradient(
                R.color.gradient_translate_start,
                R.color.gradient_translate_end,
            )
        } else {
            bottomBinding.tvTranslate.paint.shader = null
            bottomBinding.tvTranslate.applyColor(R.color.tab_unselected)
        }

        // Practice uses a color and a background drawable instead of a gradient label.
        bottomBinding.tvPractice.applyColor(
            if (selectedTab == MainTab.PRACTICE) R.color.tab_practice_selected else R.color.tab_unselected
        )
        bottomBinding.practiceLayout.setBackgroundResource(
            if (selectedTab == MainTab.PRACTICE) R.drawable.bg_practice_selected else R.drawable.bg_practice_unselected
        )
    }

    private fun onBottomBarVisibilityChanged(visible: Boolean) {

        binding.bottomBar.root.apply {
            if (visible) show() else hide()
        }
    }

    /**
     * An empty list, or one with no selected entry, leaves the locale unchanged; otherwise only
     * the first selected entry is stored.
     */
    private fun applySelectedLocale(languages: List<LocaleLanguageUi>) {
        if (languages.isNotEmpty()) {
            val selected = languages.firstOrNull { it.isSelected } ?: return
            saveLocale(selected)
        }
    }

    /**
     * Called only from onLaunchFlow, so when the app-open paywall is shown first, destination
     * changes are not tracked until it closes.
     */
    private fun setupNavController() {
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The banner is requested again on every destination change, main tab or not.
        showBanner()

        when (destination.id) {
            R.id.translateFragment -> {
                viewModel.selectButton(MainTab.TRANSLATE)
                onBottomBarVisibilityChanged(true)
            }

            R.id.practiceFragment -> {
                viewModel.selectButton(MainTab.PRACTICE)
                onBottomBarVisibilityChanged(true)
            }

            R.id.gameLeaningFragment -> {
                viewModel.selectButton(MainTab.GAME_LEARNING)
                onBottomBarVisibilityChanged(true)
            }

            else -> {
                onBottomBarVisibilityChanged(false)
            }
        }
    }

    /**
     * Runs the follow-up action whatever rating was given and whether or not it was submitted.
     */
    class RateDialogCallback(
        private val runnable: Runnable?
    ) : OnRateListener {
        override fun onRated(rating: Float, submitted: Boolean) {
            runnable?.run()
        }
    }

    /**
     * Used by the exit dialog on back press; it fills the dialog's layout with the large native ad
     * for the passed activity.
     */
    class ExitDialogListener : BannerCallbacks.ExitBannerListener {
        override fun onBannerAttach(activity: Activity, banner: LinearLayout) {
            AdManager.getNativeXlAd(activity).show(activity, banner)
        }
    }

    /**
     * Each onboarding choice shows an interstitial at once, skipping the frequency rule, and then
     * opens reading, survival skills or the keyboard ad screen; closing does nothing.
     */
    private fun showOnboarding() {
        OnboardingDialogFragment.show(this, object : OnboardingDialogFragment.DismissListener {

            override fun onClose() {}

            override fun onReadingNext() {
                showInterstitial(
                    { navigateToDirection(PracticeNavigation.toReading()) },
                    "first_info_reading_start",
                    true
                )
            }

            override fun onPhraseWordsNext() {
                showInterstitial(
                    { navigateToDirection(PracticeNavigation.toSurvivalSkills()) },
                    "first_info_survival_skills_start",
                    true
                )
            }

            override fun onTranslatorNext() {
                showInterstitial(
                    { showKeyboardAd() },
                    "first_info_translate_start",
                    true
                )
            }
        }, sharedPreferencesManager)
    }

    /**
     * Persists the choice before applying it, because applyLocale with no argument reads
     * nativeLanguage back from settings.
     */
    private fun saveLocale(lang: LocaleLanguageUi) {
        localDataManager.nativeLanguage = lang
        applyLocale()
    }

    /**
     * Tapping the tab already shown does nothing: no analytics event and no interstitial.
     */
    private fun openTranslate() {
        val currentDestId = navController?.currentDestination?.id
        val isAlreadyOnTranslate = currentDestId == R.id.translateFragment

        if (isAlreadyOnTranslate) return

        logEvent("home_translate_clicked")
        showInterstitial({ navigateToTranslate() }, "home_translate_clicked")
    }

    private fun openGameLearning() {
        val currentDestId = navController?.currentDestination?.id
        val isAlreadyOnGameLearning = currentDestId == R.id.gameLeaningFragment

        if (isAlreadyOnGameLearning) return

        logEvent("home_game_learning_clicked")
        showInterstitial({ navigateToGameLearning() }, "home_game_learning_clicked")
    }

    private fun navigateToGameLearning() {
        navigateTo(R.id.gameLeaningFragment)
    }

    private fun navigateToTranslate() {
        navigateTo(R.id.translateFragment)
    }

    private fun onPracticeClick(view: View) {
        val currentDestId = navController?.currentDestination?.id
        val isAlreadyOnPractice = currentDestId == R.id.practiceFragment

        if (isAlreadyOnPractice) return

        logEvent("home_practice_clicked")
        showInterstitial({ navigatePractice() }, "home_practice_clicked")
    }

    private fun navigatePractice() {
        navigateTo(R.id.practiceFragment)
    }

    /**
     * When the activity is no longer valid, the action runs at once so navigation still happens
     * without an ad.
     */
    fun showInterstitial(
        action: Runnable?,
        placement: String,
        isFirstTime: Boolean = false
    ) {
        if (!isActivityValid(this)) {
            action?.run()
            return
        }
        showInterstitialNow(action, placement, isFirstTime)
    }

    private fun onWelcomeDone() {
        showOnboarding()
    }

    /**
     * Clears targetOpened, which showPaywall set, then continues with the deferred action.
     */
    private fun onPaywallClosed(action: Runnable?) {
        viewModel.targetOpened = false
        action?.run()
    }

    /**
     * setupNavController runs right after the language dialog is shown, not after it is dismissed;
     * onboarding follows the dialog through onWelcomeDone.
     */
    private fun onLaunchFlow() {
        if (localDataManager.isFirstRun) {
            LanguageSelectionDialog(
                this,
                ::onWelcomeDone,
                welcomeViewModel,
                localDataManager
            ).show()
        } else {
            showOnboarding()
        }
        setupNavController()
    }

    /**
     * The launch flow always runs: straight away, or after the paywall closes via showPaywall's
     * onClose. If the premium page is active but not enabled, showPaywall runs it straight away.
     */
    private fun showAppOpenAd() {
        val action = Runnable { onLaunchFlow() }
        if (AdManager.isPremiumPageActive(this)) {
            showPaywall("app_open", this, action)
        } else {
            action.run()
        }
    }

    /**
     * After a closed interstitial that was actually shown, a paywall may follow with no extra
     * action, depending on the AdManager check.
     */
    private fun loadInterstitial() {
        interstitialAd = InterstitialAd.Builder(this)
            .setRemoteConfigKeys("APPLOVIN_INTERS_ENABLED", "APPLOVIN_INTERS_ZONE_ID")
            .setListener(object : InterstitialListener {
                override fun onClosed(shown: Boolean) {
                    if (shown && AdManager.shouldShowPremiumInterstitial(this@MainActivity)) {
                        showPaywall("after_inters", this@MainActivity, null)
                    }
                }
            })
            .setAdProvider(AdManager.getAdProvider(this))
            .setPlacement("main_inters")
            .build()
    }

    /**
     * Defaults fill this activity's own ad container; a null activity skips the request.
     */
    fun showBanner(activity: Activity? = this, layout: LinearLayout? = binding.adContainer) {
        if (activity != null) {
            AdManager.getBannerAd(activity).show(activity, layout)
        }
    }

    override fun onBannerShow(activity: Activity, banner: LinearLayout) {
        this.showBanner(activity, banner)
    }

    override fun onBannerAttach(activity: Activity, banner: LinearLayout) {
        this.showBanner(activity, banner)
    }

    override fun onBannerHide(activity: Activity, banner: LinearLayout) {}

    /**
     * Views already inflated keep their old strings, so the tab labels are set again after a
     * locale change.
     */
    private fun refreshTexts() {
        val bottomBinding = binding.bottomBar

        bottomBinding.tvGame.setText(R.string.game_and_learning)
        bottomBinding.tvTranslate.setText(R.string.translate)
        bottomBinding.tvPractice.setText(R.string.practice)
    }

    /**
     * An explicit lang wins over the stored native language; for example lang with code "de" sets
     * Locale("de") as default and in the resources configuration without touching settings.
     */
    fun applyLocale(lang: LocaleLanguageUi? = null) {
        val configuration = resources.configuration
        val code = lang?.languageCode ?: localDataManager.nativeLanguage.languageCode
        val selectedLocale = Locale(code)
        Locale.setDefault(selectedLocale)
        configuration.setLocale(selectedLocale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(configuration)
        }
        refreshTexts()
    }

    /**
     * Only the three tab destinations can open the exit dialog; every other destination goes back
     * normally.
     */
    override fun onBackPressed() {
        val currentLabel = navController?.currentDestination?.label
        val currentId = navController?.currentDestination?.id

        logDebug("CURRENT_DEST_LABEL:$currentLabel")
        if (currentId == R.id.practiceFragment
            || currentId == R.id.translateFragment
            || currentId == R.id.gameLeaningFragment
        ) {
            // On the main tabs, ask before leaving unless exiting is already allowed
            if (!viewModel.canExit) {
                AppDialogFragment.Builder(this)
                    .setBannerHolder(AppDialogFragment.BannerHolder(ExitDialogListener()))
                    .show()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reloading on each resume lets the locale follow a language changed on another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadLanguages()
    }

    /**
     * sourceOpened limits this paywall to once per view model: the first qualifying call sets it,
     * later calls skip.
     */
    fun checkPremiumAfterGame() {
        if (!viewModel.sourceOpened && AdManager.isEnabled(
                this,
                "premium_case_after_game_enabled"
            )
            && AdManager.isPremiumPageActive(this)
        ) {
            viewModel.sourceOpened = true
            showPaywall("game", this, null)
        }
    }

    /**
     * Same once-only pattern, but the guard is the App-wide enabled flag, so it also holds across
     * view models.
     */
    fun checkPremiumAfterTranslate() {
        if (!App.isEnabled() && AdManager.isEnabled(
                this,
                "premium_case_after_translate_enabled"
            )
            && AdManager.isPremiumPageActive(this)
        ) {
            App.setEnabled(true)
            showPaywall("translate", this, null)
        }
    }

    /**
     * Reports only the view model's isDialogShown flag, which togglePremium flips.
     */
    fun isPremium(): Boolean {
        return viewModel.isDialogShown
    }

    fun togglePremium() {
        viewModel.isDialogShown = !viewModel.isDialogShown
    }

    /**
     * The action runs exactly once from here: at once when there is no activity or the page is
     * disabled, otherwise through onPaywallClosed.
     */
    fun showPaywall(
        source: String,
        activity: AppCompatActivity?,
        action: Runnable?
    ) {
        if (activity == null || !AdManager.isPremiumPageEnabled(activity)) {
            action?.run()
            return
        }
        viewModel.targetOpened = true
        PaywallManager.show(
            activity,
            "paywall_id_after_s2",
            source,
            onClose = { onPaywallClosed(action) },
            workProcessor = WorkProcessor()
        )
    }

    /**
     * First-time calls show the interstitial at once; others go through the frequency rule read
     * from "INTERS_FREQUENCY". With no ad object the action runs directly.
     */
    fun showInterstitialNow(
        action: Runnable?,
        placement: String,
        isFirstTime: Boolean
    ) {
        if (isFirstTime) {
            interstitialAd?.showNow(action, placement)
                ?: action?.run()
        } else
            interstitialAd?.showWithFrequency(
                "INTERS_FREQUENCY",
                action,
                placement
            )
                ?: action?.run()
    }

    /**
     * Like showInterstitial, an invalid activity skips the dialog but still runs the action.
     */
    fun showRateDialog(action: Runnable?) {
        if (!isActivityValid(this)) {
            action?.run()
            return
        }

        val rateDialog: BaseRateDialog = RateDialog()
        rateDialog.setThreshold(1f)
        rateDialog.setHeaderImage(R.drawable.rate_header)
        rateDialog.setFilledStar(R.drawable.rate_star_filled)
        rateDialog.setEmptyStar(R.drawable.rate_star_empty)
        rateDialog.setBackgroundImage(R.drawable.rate_background)
        rateDialog.setTitleColor(R.color.rate_title)
        rateDialog.setButtonBackground(R.drawable.rate_button)
        rateDialog.setButtonTextColor(R.color.rate_button_text)
        rateDialog.setCloseIcon(R.drawable.rate_close)
        // The callback wraps action, so the caller continues after any rating.
        rateDialog.setOnRateListener(RateDialogCallback(action)).show(this, "user_rate", 4, 6)
    }

    /**
     * Called after the language choice is confirmed: the screens are built again with the new
     * languages. The view models go with the old screens, so the new ones read the stored languages.
     */
    fun reload() {
        viewModelStore.clear()
        recreate()
    }

    /** Called by Settings after a language is stored: the languages are read again and the locale reapplied. */
    fun resetData() {
        viewModel.loadLanguages()
    }

    /** Called when a tab comes back into view: the banner slot is filled again. */
    fun refreshAds() {
        showBanner()
    }

    /**
     * Logs with no parameters; the event name carries all the information.
     */
    fun logEvent(eventName: String) {
        Firebase.analytics.logEvent(eventName, null)
    }

    /**
     * Reached from the onboarding translator step after its interstitial; it builds the ad
     * settings and opens KeyboardActivity with this activity as context and listener.
     */
    fun showKeyboardAd() {
        val adConfig = KeyboardAdConfig(
            this,
            InterstitialSettings(
                "APPLOVIN_INTERS_ENABLED",
                "",
                "APPLOVIN_NATIVE_BANNER_ENABLED"
            ),
            this,
            NativeBannerSettings("APPLOVIN_NATIVE_BANNER_ENABLED"),
            null
        )
        KeyboardActivity.show(this, adConfig)
    }
}
