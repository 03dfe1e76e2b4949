// Stand-in for the in-house fallback ad of the intro: never loads, shows nothing.
package fallbackad

class FallbackAd(val placement: String?) {
    /** Shows the ad in the container: nothing to show here. */
    fun show(activity: android.app.Activity, container: android.view.ViewGroup) {}
}
