// Stand-in for the Adjust attribution SDK: no device id or attribution exists here; ad revenue
// handed to trackAdRevenue is kept in `trackedAdRevenue` (what would be sent).
package com.adjust.sdk

class AdjustAttribution(val network: String? = null)

fun interface OnAttributionChangedListener { fun onAttributionChanged(attribution: AdjustAttribution) }
fun interface OnAdidReadListener { fun onAdidRead(adid: String?) }
fun interface OnAttributionReadListener { fun onAttributionRead(attribution: AdjustAttribution?) }

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set
    var adRevenueNetwork: String? = null
    var adRevenueUnit: String? = null
    var adRevenuePlacement: String? = null
    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

class AdjustEvent(val eventToken: String)

object Adjust {
    @JvmField val trackedAdRevenue = mutableListOf<AdjustAdRevenue>()
    @JvmField val trackedEvents = mutableListOf<AdjustEvent>()
    /**
     * Answers null at once, while the Adjust SDK calls back with the device's adid once it is
     * known.
     */
    @JvmStatic fun getAdid(listener: OnAdidReadListener) = listener.onAdidRead(null)
    @JvmStatic fun getAttribution(listener: OnAttributionReadListener) = listener.onAttributionRead(null)
    @JvmStatic fun trackAdRevenue(adRevenue: AdjustAdRevenue) { trackedAdRevenue += adRevenue }
    @JvmStatic fun trackEvent(event: AdjustEvent) { trackedEvents += event }
}
