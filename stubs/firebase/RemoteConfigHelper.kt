// Stand-in for the intro's Firebase Remote Config callback: see config.RemoteConfigLoader.
package firebase

object RemoteConfigHelper {
    interface Listener { fun onCompleted(next: Boolean) }
}
