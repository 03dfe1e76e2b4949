package config

import android.content.Context

/**
 * The reminder's settings (`notif_enabled`, `notif_days`, `notif_title`, `notif_desc`). Nothing is
 * fetched from a server: the values are the defaults the app hands over through [ConfigSetup].
 */
class ConfigHelper private constructor() {

    private val values = HashMap<String, Any>()

    /** True once [ConfigSetup] has handed the values over. */
    var isInitialized: Boolean = false
        private set

    fun setDefaults(defaults: Map<String, Any>) {
        values.putAll(defaults)
        isInitialized = true
    }

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    fun getInt(key: String, default: Int = 0): Int = (values[key] as? Number)?.toInt() ?: default

    fun getString(key: String): String = values[key]?.toString() ?: ""

    companion object {
        @Volatile
        private var instance: ConfigHelper? = null

        fun getInstance(context: Context): ConfigHelper =
            instance ?: synchronized(this) { instance ?: ConfigHelper().also { instance = it } }
    }
}
