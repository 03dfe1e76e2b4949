package config

import android.content.Context

/** Hands the app's config values (ads, reminder, tutorials) to [ConfigHelper] at start. */
class ConfigSetup(private val context: Context) {

    fun configure(defaults: Map<String, Any>) {
        ConfigHelper.getInstance(context).setDefaults(defaults)
    }
}
