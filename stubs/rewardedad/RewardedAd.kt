// Stand-in for the in-house rewarded ad: nothing can be watched here, so showing it answers
// "not rewarded" to the registered callback.
package rewardedad

import callbacks.RewardedCallback

class RewardedAd(val placement: String?) {
    private var callback: RewardedCallback? = null
    fun show(callback: RewardedCallback) { this.callback = callback }
    fun showAd() { callback?.onRewarded(false) }
}
