package com.callenor.translateall.android2023.presentation.ui.translate

import banner.InterstitialSettings
import banner.NativeBannerSettings
import base.HostActivity
import com.lantavel.KeyboardActivity
import keyboardad.KeyboardAdConfig

/*
 * The translate home's calls on its host while base.HostActivity names FragmentActivity; once it
 * names MainActivity, MainActivity's own showKeyboardAd takes over, and refreshAds belongs on its
 * showBanner().
 */

/** No ad is shown, so there is no banner to refresh. */
fun HostActivity.refreshAds() {}

/** As MainActivity.showKeyboardAd: opens the keyboard screen with its ad settings. */
fun HostActivity.showKeyboardAd() {
    val adConfig = KeyboardAdConfig(
        this,
        InterstitialSettings("APPLOVIN_INTERS_ENABLED", "", "APPLOVIN_NATIVE_BANNER_ENABLED"),
        null,
        NativeBannerSettings("APPLOVIN_NATIVE_BANNER_ENABLED"),
        null
    )
    KeyboardActivity.show(this, adConfig)
}
