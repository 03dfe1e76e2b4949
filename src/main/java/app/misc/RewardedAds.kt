/*
 * Keeps one rewarded ad in a file-level field. Each call to loadRewardedAd builds a new ad and
 * replaces the previous one, and showRewardedAd shows whichever ad was built last. Revenue goes
 * through AdManager's shared provider; clicks and load completion are only logged.
 */
package app.misc

import ads.RewardedAdLoader.RewardedAdBuilder
import android.app.Activity
import callbacks.AdClickListener
import callbacks.AdCompletionListener
import callbacks.RewardedCallback
import rewardedad.RewardedAd
import app.analytics.Logger

private var rewardedAd: RewardedAd? = null

/**
 * Has to run before showRewardedAd; until it does, the field is null and any show request reports
 * no reward.
 */
fun loadRewardedAd(activity: Activity) {
    rewardedAd = RewardedAdBuilder(activity)
        .setKeys("REWARDED_ENABLED", "REWARDED_ID")
        .setPlacement("main_rewarded_inters")
        .setProvider(AdManager.getAdProvider(activity))
        .setClickListener(object : AdClickListener {
            override fun onAdClicked() {
                Logger.debug("onAdClicked() clicked",this::class.java.simpleName)
            }
        })
        .setCompletionListener(object : AdCompletionListener {
            override fun onFinished(isLoaded: Boolean) {
                Logger.debug("finished() loaded : $isLoaded",this::class.java.simpleName)
            }
        })
        .build()
}

/**
 * With no ad built, the callback receives false at once. Otherwise the result arrives later,
 * through the RewardedCallback passed to show before showAd is called.
 */
fun showRewardedAd(rewarded: (isRewarded:Boolean) -> Unit) {
    rewardedAd?.show(object : RewardedCallback {
        override fun onRewarded(isRewarded: Boolean) {
            Logger.debug("onRewarded() isRewarded : $isRewarded",this::class.java.simpleName)
            rewarded.invoke(isRewarded)
        }
    })

    val ad = rewardedAd
    if (ad != null) ad.showAd() else rewarded.invoke(false)
}
