// Stand-in for the intro's native ad; Q(activity, container) shows it into the container. No ad
// exists here: the container stays empty.
package nativead

import android.app.Activity
import android.view.ViewGroup

class NativeAd {
    fun Q(activity: Activity, container: ViewGroup) {}
}
