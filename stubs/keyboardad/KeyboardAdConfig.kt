// Stand-in for the ad library's keyboard-screen ad configuration: it keeps its settings and shows no ad.
package keyboardad

import android.app.Activity
import banner.BannerCallbacks
import banner.InterstitialSettings
import banner.NativeBannerSettings
import keyboardkit.KeyboardConfig

class KeyboardAdConfig(
    @Transient val activity: Activity?,
    val interstitialSettings: InterstitialSettings?,
    @Transient val listener: BannerCallbacks.Listener?,
    val nativeBannerSettings: NativeBannerSettings?,
    @Transient val exitListener: BannerCallbacks.ExitBannerListener?
) : KeyboardConfig
