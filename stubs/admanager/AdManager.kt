// Stand-in for the intro's ad library manager: keeps the remote-config load time it is told; no
// ad network exists here.
package admanager

import android.content.Context

class AdManager private constructor() {
    var remoteConfigLoadTime = 0L
        private set

    fun setRemoteConfigLoadTime(millis: Long) { remoteConfigLoadTime = millis }

    companion object {
        private val instance = AdManager()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}
