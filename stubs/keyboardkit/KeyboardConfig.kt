// Stand-in for the in-house keyboard ad library's configuration: no ad is shown in either slot.
package keyboardkit

import android.app.Activity
import android.view.ViewGroup
import java.io.Serializable

enum class AdType { NATIVE, BANNER }

/** The ads of the keyboard screen: the bottom slot shows a native ad or a banner, the top slot a banner. */
interface KeyboardConfig : Serializable {
    fun adType(): AdType = AdType.BANNER
    fun setActive(active: Boolean) {}
    fun showNative(activity: Activity, container: ViewGroup) {}
    fun showBanner(activity: Activity, container: ViewGroup) {}
    fun showTop(activity: Activity, container: ViewGroup) {}
}
