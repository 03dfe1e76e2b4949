// Stand-in for the AppLovin MAX ad record handed to revenue callbacks.
package com.applovin.mediation

class MaxAd(val revenue: Double, val networkName: String, val adUnitId: String, val placement: String?)
