// Stand-in for the in-house native ad of the intro: never loads, shows nothing.
package nativead

class NativeAd(val placement: String?) {
    /** Shows the ad in the container: nothing to show here. */
    fun show(activity: android.app.Activity, container: android.view.ViewGroup) {}
}
