// Stand-in for the in-house banner callbacks and ad settings (keys of the remote switches).
package banner

import android.app.Activity
import android.widget.LinearLayout

class BannerCallbacks private constructor() {
    interface Listener {
        fun onBannerShow(activity: Activity, banner: LinearLayout)
        fun onBannerAttach(activity: Activity, banner: LinearLayout)
        fun onBannerHide(activity: Activity, banner: LinearLayout)
    }

    interface ExitBannerListener {
        fun onBannerAttach(activity: Activity, banner: LinearLayout)
    }
}

class InterstitialSettings(val enableKey: String, val idKey: String, val bannerEnableKey: String)

class NativeBannerSettings(val enableKey: String)
