// Stand-in for the onboarding's interstitial config: the builder keeps its settings and builds an
// interstitial that never shows (no ad network here).
package interstitial

import android.app.Activity
import ads.AdMostLogger
import callbacks.AdProvider

class InterstitialAdConfig private constructor() {
    class Builder(private val activity: Activity) {
        private var enableKey = ""
        private var idKey = ""
        private var placement = ""
        fun remoteConfigKeys(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun provider(provider: AdProvider) = this
        fun placement(placement: String) = apply { this.placement = placement }
        fun build() = AdMostLogger(placement)
    }
}
