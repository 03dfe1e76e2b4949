// Stand-in for the in-house interstitial ad object: no ad network here,
// so showing never shows an ad: the follow-up action runs at once and the listener hears
// "closed, not shown".
package admost

import adlistener.InterstitialListener

class AdMostInterstitial(val placement: String?, private val listener: InterstitialListener?) {
    fun showNow(action: Runnable?, placement: String) = close(action)
    fun showWithFrequency(frequencyKey: String, action: Runnable?, placement: String) = close(action)
    private fun close(action: Runnable?) {
        action?.run()
        listener?.onClosed(false)
    }
}
