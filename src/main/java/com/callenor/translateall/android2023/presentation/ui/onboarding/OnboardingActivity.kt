/*
 * Drives a three-page onboarding flow on top of BaseOnboardingActivity, using a custom layout
 * whose root is the lazily inflated binding. onCreate asks PaywallManager to show the paywall for
 * a key and loads a rewarded ad. It then hides the navigation bar while keeping the status bar
 * shown. Finally it wires the skip and back buttons and observes the base view model's button
 * state, so the skip button's enabled flag and label follow that state. The skip and back views
 * are looked up inside the same root, so reading either one inflates the binding first if needed.
 */
package com.callenor.translateall.android2023.presentation.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import admost.AdMostInterstitial
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.github.lanvotor.onboarding.OnboardingButtonState
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity
import databinding.ActivityOnboardingBinding
import interstitial.InterstitialAdConfig
import app.misc.AdManager
import app.misc.loadRewardedAd
import app.paywall.PaywallManager
import app.di.IdRes

class OnboardingActivity : BaseOnboardingActivity() {

    private val binding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * Found by id inside binding.root rather than through a binding property, so the id must exist
     * in that layout or setOnClickListener in onCreate throws.
     */
    private val skipButton by lazy {
        getRootLayout().findViewById<TextView>(IdRes.skipButton)
    }
    /**
     * Not private because OnboardingPageFragment reads it in onResume to hide it on the first
     * page.
     */
    val btnBack by lazy {
        getRootLayout().findViewById<ImageView>(IdRes.btnBack)
    }

    override fun getRootLayout(): View = binding.root

    override fun usesCustomLayout() = true
    override fun nextActivityClass(): Class<*> = MainActivity::class.java
    /**
     * A getter, so every read builds three new fragments for positions 0, 1 and 2, and those
     * positions pick each page's content.
     */
    override val pages: List<OnboardingPageFragment>
        get() {
            val factory = OnboardingPageFragment.OnboardingPageFactory
            return listOf(
                factory.newInstance(0),
                factory.newInstance(1),
                factory.newInstance(2),
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaywallManager.showPaywallForKey(this, "paywall_id_after_s2")
        loadRewardedAd(this)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.show(WindowInsetsCompat.Type.statusBars())

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so content can
        // lay out under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // The hidden navigation bar reappears only briefly after a swipe from the edge, then hides
        // again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        skipButton.setOnClickListener(::onSkipClicked)
        getOnboardingViewModel().getButtonState().observe(this, ::updateState)
        btnBack.setOnClickListener(::onBackClicked)
    }

    override fun interstitialConfig(): AdMostInterstitial {
        return InterstitialAdConfig.Builder(this)
            .remoteConfigKeys("onboarding_inters_enabled", "APPLOVIN_INTERS_ZONE_ID")
            .provider(AdManager.getAdProvider(this))
            .placement("byelab_tutorial_inters")
            .build()
    }

    private fun onSkipClicked(v: View) {
        navigateNext(v, 750L)
    }

    private fun updateState(state: OnboardingButtonState) {
        skipButton.apply {
            // Every state except Disabled enables the button, and the label always takes the
            // state's text.
            isEnabled = state !is OnboardingButtonState.Disabled
            text = state.text
        }
    }

    private fun onBackClicked(v: View) {
        // Routes the click through the dispatcher so it gets the same handling as the system back
        // action.
        onBackPressedDispatcher.onBackPressed()
    }
}
