/*
 * BaseRateDialog.show reports every outcome through this one method.
 */
package ratelistener

/** Told the rating when the rate dialog closes; submitted is false when it was closed unrated or not shown. */
interface OnRateListener {
    fun onRated(rating: Float, submitted: Boolean)
}
