// Stand-in for the in-house native banner ad: never loads, shows nothing.
package nativebanner

import android.app.Activity
import android.view.ViewGroup

class NativeBannerAd(val placement: String?) {
    fun show(activity: Activity, container: ViewGroup?) {}
}
