// Stand-in for the in-house ad manager of the intro: keeps the remote-config load time it is told.
package admanager

import android.content.Context

class AdManager private constructor() {
    var remoteConfigLoadTime = -1L
        private set
    fun setRemoteConfigLoadTime(millis: Long) { remoteConfigLoadTime = millis }

    companion object {
        private val instance = AdManager()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}
