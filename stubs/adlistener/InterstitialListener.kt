// Stand-in for the in-house ad library's interstitial listener.
package adlistener

interface InterstitialListener {
    fun onClosed(shown: Boolean)
}
