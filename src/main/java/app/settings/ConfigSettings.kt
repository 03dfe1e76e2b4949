/*
 * Holds remote config fetch limits, built through a mutable Builder with defaults.
 */
package app.settings

/** Remote config fetch settings: minimum fetch interval and fetch timeout, in seconds. */
class ConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long, val fetchTimeoutInSeconds: Long) {
    class Builder {
        /**
         * 43200 seconds is 12 hours.
         */
        var minimumFetchIntervalInSeconds = 43200L
        var fetchTimeoutInSeconds = 60L
        fun build() = ConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
