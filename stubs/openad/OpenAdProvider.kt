// Stand-in for the in-house app-open ad: no ad here, so it starts the next screen at once.
package openad

import android.app.Activity
import android.content.Intent

class OpenAdProvider(private val activity: Activity) {
    fun showAdAndStart(intent: Intent, placement: String) = activity.startActivity(intent)
}
