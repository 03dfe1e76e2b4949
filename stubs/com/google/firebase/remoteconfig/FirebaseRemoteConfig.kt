// Stand-in for Firebase Remote Config (not served): no fetch happens; every value is the default
// the app set (config.ConfigStore holds the app's own defaults from AdManager.getAdConfig()).
package com.google.firebase.remoteconfig

import config.ConfigStore

class FirebaseRemoteConfig private constructor() {
    fun getDouble(key: String): Double = (ConfigStore.defaults[key] as? Number)?.toDouble() ?: 0.0
    fun getLong(key: String): Long = (ConfigStore.defaults[key] as? Number)?.toLong() ?: 0L
    /**
     * A String default such as "true" answers false here, whereas Firebase parses such string
     * values to true.
     */
    fun getBoolean(key: String): Boolean = ConfigStore.defaults[key] as? Boolean ?: false
    fun getString(key: String): String = ConfigStore.defaults[key]?.toString() ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance() = instance
    }
}
