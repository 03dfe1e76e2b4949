/*
 * The single instance is created eagerly with the companion and is reachable from Java as a static
 * getter.
 */
package app.core

/** The host that analytics calls are made from: one per process. */
class AnalyticsHost private constructor() {
    companion object {
        @JvmStatic val instance = AnalyticsHost()
    }
}
