// Stand-in for the in-house AdMost interstitial counter: keeps the global interstitial limit the
// remote config gives; no interstitial exists here.
package app.admost

object AdMostCounter {
    var globalCounterLimit = -1
        private set
    @JvmStatic fun setGlobalCounterLimit(limit: Int) { globalCounterLimit = limit }
}
