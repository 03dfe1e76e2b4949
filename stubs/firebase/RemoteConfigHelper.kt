// Stand-in for the in-house remote-config helper's listener.
package firebase

class RemoteConfigHelper private constructor() {
    interface Listener { fun onCompleted(next: Boolean) }
}
