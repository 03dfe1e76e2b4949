/*
 * Wraps Firebase Analytics event logging. The two factories take either the services entry or the
 * analytics host, and both wrap FirebaseAnalytics.get().
 */
package app.keyboard.ext

import android.os.Bundle
import app.core.AnalyticsHost
import com.google.firebase.analytics.FirebaseAnalytics

/** The services entry object (the Firebase entry point as the app names it). */
object Services

/** Event logging to Firebase Analytics, reached from the services entry or the analytics host. */
class Analytics private constructor(private val analytics: FirebaseAnalytics) {
    fun logEvent(name: String, params: Bundle?) = analytics.logEvent(name, params)

    companion object {
        @JvmStatic fun from(host: AnalyticsHost) = Analytics(FirebaseAnalytics.get())
        @JvmStatic fun of(services: Services) = Analytics(FirebaseAnalytics.get())
    }
}
