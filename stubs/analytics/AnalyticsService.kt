// Stand-in for the in-house analytics service behind the Firebase stand-in: logs go to
// FirebaseAnalytics.events.
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsService private constructor() {
    fun logEvent(name: String, params: Bundle?) = FirebaseAnalytics.get().logEvent(name, params)

    companion object {
        private val instance = AnalyticsService()
        @JvmStatic fun getInstance() = instance
    }
}
