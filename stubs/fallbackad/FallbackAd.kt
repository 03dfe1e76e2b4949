// Stand-in for the intro's fallback ad; Q(activity, container) shows it into the container. No ad
// exists here: the container stays empty.
package fallbackad

import android.app.Activity
import android.view.ViewGroup

class FallbackAd {
    fun Q(activity: Activity, container: ViewGroup) {}
}
