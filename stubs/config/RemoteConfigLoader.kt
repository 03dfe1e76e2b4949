// Stand-in for the intro's remote-config fetch: nothing is fetched; the app's defaults
// (ConfigStore) stand, so the load completes at once.
package config

import android.app.Activity
import firebase.RemoteConfigHelper

object RemoteConfigLoader {
    @JvmStatic fun load(activity: Activity, listener: RemoteConfigHelper.Listener) = listener.onCompleted(true)
}
