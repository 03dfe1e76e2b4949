// Stand-in for the in-house ad library's loaders and configs: builders keep their settings and
// build ads that never load or show anything (no ad network here).
package ads

import android.app.Activity
import android.widget.LinearLayout
import adtypes.NativeAdType
import callbacks.AdClickListener
import callbacks.AdCompletionListener
import callbacks.AdProvider
import nativebanner.NativeBannerAd
import nativexl.NativeXlAd
import rewardedad.RewardedAd
import java.io.Serializable

/** Settings every ad builder shares. */
abstract class AdBuilder<T : AdBuilder<T>>(val activity: Activity) {
    var enableKey: String? = null; private set
    var idKey: String? = null; private set
    var placement: String? = null; private set
    var provider: AdProvider? = null; private set
    var autoLoad = false; private set
    @Suppress("UNCHECKED_CAST") private fun self() = this as T
    fun setKeys(enableKey: String, idKey: String) = self().also { this.enableKey = enableKey; this.idKey = idKey }
    fun setPlacement(placement: String) = self().also { this.placement = placement }
    fun setProvider(provider: AdProvider) = self().also { this.provider = provider }
    fun setAutoLoad(autoLoad: Boolean) = self().also { this.autoLoad = autoLoad }
}

class NativeBannerAdLoader {
    class NativeBannerAdBuilder(activity: Activity) : AdBuilder<NativeBannerAdBuilder>(activity) {
        fun build() = NativeBannerAd(placement)
    }
}

class NativeXlAdLoader {
    class NativeXlAdBuilder(activity: Activity) : AdBuilder<NativeXlAdBuilder>(activity) {
        var type: NativeAdType? = null; private set
        fun setType(type: NativeAdType) = apply { this.type = type }
        fun build() = NativeXlAd(placement)
    }
}

class RewardedAdLoader {
    class RewardedAdBuilder(activity: Activity) : AdBuilder<RewardedAdBuilder>(activity) {
        private var completionListener: AdCompletionListener? = null
        fun setClickListener(listener: AdClickListener) = this
        fun setCompletionListener(listener: AdCompletionListener) = apply { completionListener = listener }
        /** Loading fails at once: no ad network. */
        fun build() = RewardedAd(placement).also { completionListener?.onFinished(false) }
    }
}

/** A remote-config switch for an ad. */
class RemoteFlag(val key: String) : Serializable

/** An ad placement's config; Serializable, as dialogs pass it in their arguments. */
open class AdConfig(
    val name: String,
    val inAppEventName: String?,
    val inAppUserPropertyName: String?,
    @Transient val callback: Callback?,
    val flag: RemoteFlag
) : Serializable {
    interface Callback { fun onAdClosed() }
    /** No native ad can load here: the container stays empty. */
    open fun showNativeAd(activity: Activity, container: LinearLayout) {}
}
