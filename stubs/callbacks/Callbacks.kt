// Stand-in for the in-house ad library's callback interfaces.
package callbacks

interface AdProvider {
    fun onAdRevenue(value: Double, currency: Double)
}

interface AdClickListener { fun onAdClicked() }

interface AdCompletionListener { fun onFinished(isLoaded: Boolean) }

interface RewardedCallback { fun onRewarded(isRewarded: Boolean) }
