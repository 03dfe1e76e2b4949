// Stand-in for the in-house remote-config store (remote values over the app's defaults). No
// remote fetch exists here: every key answers the default the app registered through
// ConfigSetup.configure(AdManager.getAdConfig()); an unknown key answers false / 0 / "".
// isPremium() answers the billing stand-in (not premium).
package config

import android.content.Context
import premium.PremiumManager

open class ConfigStore protected constructor(protected val context: Context) {
    fun isEnabled(key: String): Boolean = getBoolean(key)
    fun getBoolean(key: String): Boolean = when (val v = defaults[key]) {
        is Boolean -> v
        is String -> v.toBoolean()
        else -> false
    }
    fun getInt(key: String): Int = (defaults[key] as? Number)?.toInt() ?: defaults[key]?.toString()?.toIntOrNull() ?: 0
    fun getLong(key: String): Long = getInt(key).toLong()
    fun getDouble(key: String): Double = (defaults[key] as? Number)?.toDouble() ?: 0.0
    fun getString(key: String): String = defaults[key]?.toString() ?: ""
    fun isPremium(): Boolean = PremiumManager.getInstance(context).isPremium()
    /** True once the app has registered its defaults. */
    val isInitialized: Boolean get() = defaults.isNotEmpty()

    companion object {
        /** The app's defaults, as ConfigSetup registered them. */
        @JvmField val defaults = HashMap<String, Any>()
        @JvmStatic fun getInstance(context: Context) = ConfigStore(context.applicationContext ?: context)
    }
}

/** Registers the app's config defaults with the store. */
class ConfigSetup(private val context: Context) {
    fun configure(defaults: Map<String, Any>) { ConfigStore.defaults.putAll(defaults) }
}

/** The same store under the names other callers use. */
class ConfigHelper private constructor(context: Context) : ConfigStore(context) {
    companion object { @JvmStatic fun getInstance(context: Context) = ConfigHelper(context) }
}

class RemoteFlags private constructor(context: Context) : ConfigStore(context) {
    companion object { @JvmStatic fun getInstance(context: Context) = RemoteFlags(context) }
}

class ByeLabHelper private constructor(context: Context) : ConfigStore(context) {
    companion object { @JvmStatic fun getInstance(context: Context) = ByeLabHelper(context) }
}

/** Remote config access of the ad library: the Firebase stand-in (defaults only). */
object RemoteConfigManager {
    @JvmStatic fun getRemoteConfig(): com.google.firebase.remoteconfig.FirebaseRemoteConfig? =
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
}

/** Remote config loading: nothing to fetch here, so loading completes at once over the defaults. */
object RemoteConfigLoader {
    @JvmStatic fun load(activity: android.app.Activity, listener: firebase.RemoteConfigHelper.Listener) =
        listener.onCompleted(true)
}
