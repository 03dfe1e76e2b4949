/*
 * Exposes the Firebase Remote Config singleton through Services and builds ConfigSettings from a
 * builder lambda.
 */
package app.config

import app.keyboard.ext.Services
import app.settings.ConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun Services.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
inline fun remoteConfigSettings(init: ConfigSettings.Builder.() -> Unit): ConfigSettings =
    ConfigSettings.Builder().apply(init).build()
