/*
 * Fills the hooks of BaseIntroActivity: the icon to show, the activity that follows, and the ad,
 * scheduling and consent steps, of which the open ad and consent steps do nothing here.
 */
package com.callenor.translateall.android2023.presentation.ui.intro

import app.ads.AdNetworkInitializer
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.presentation.ui.onboarding.OnboardingActivity
import com.talnovik.BaseIntroActivity
import openad.OpenAdProvider

/** The launcher: the intro screen, then the onboarding pages. */
class IntroActivity : BaseIntroActivity() {

    override val introResources = IntroResourcesFiles(appIconId = R.drawable.ic_logo)

    override val nextActivityClass: Class<*> = OnboardingActivity::class.java

    // No open ad is shown: the intro waits its delay, then opens the next screen.
    override fun createOpenAd(): OpenAdProvider? = null

    // AppLovin is set up only when its SDK key is given (strings_money.xml leaves it unset).
    override fun initAds() = AdNetworkInitializer.initAppLovin(this, null)

    /**
     * The block runs at once on the calling thread rather than later.
     */
    override fun scheduleInit(block: Runnable) = block.run()

    override fun prepareConsent() = Unit
}
