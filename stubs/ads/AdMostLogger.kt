// Stand-in for the onboarding's interstitial ad: it never shows, so the action runs at once.
package ads

class AdMostLogger(val placement: String) {
    fun showNow(action: Runnable?, placement: String) { action?.run() }
}
