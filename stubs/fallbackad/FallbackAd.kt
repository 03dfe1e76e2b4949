// Stand-in for the in-house fallback ad of the intro: never loads, shows nothing.
package fallbackad

class FallbackAd(val placement: String?) {
    /** Shows the ad into the container: nothing to show here. */
    fun Q(activity: android.app.Activity, container: android.view.ViewGroup) {}
}
