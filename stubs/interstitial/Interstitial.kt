// Stand-in for the in-house interstitial builders: they keep their settings and build an
// interstitial that never shows an ad (admost.AdMostInterstitial).
package interstitial

import android.app.Activity
import adlistener.InterstitialListener
import admost.AdMostInterstitial
import callbacks.AdProvider

class InterstitialAd private constructor() {
    class Builder(val activity: Activity) {
        var enableKey: String? = null; private set
        var idKey: String? = null; private set
        private var listener: InterstitialListener? = null
        private var placement: String? = null
        var provider: AdProvider? = null; private set
        fun setRemoteConfigKeys(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun setListener(listener: InterstitialListener) = apply { this.listener = listener }
        fun setAdProvider(provider: AdProvider) = apply { this.provider = provider }
        fun setPlacement(placement: String) = apply { this.placement = placement }
        fun build() = AdMostInterstitial(placement, listener)
    }
}

class InterstitialAdConfig private constructor() {
    class Builder(val activity: Activity) {
        var enableKey: String? = null; private set
        var idKey: String? = null; private set
        var provider: AdProvider? = null; private set
        private var placement: String? = null
        fun remoteConfigKeys(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun provider(provider: AdProvider) = apply { this.provider = provider }
        fun placement(placement: String) = apply { this.placement = placement }
        fun build() = AdMostInterstitial(placement, null)
    }
}
