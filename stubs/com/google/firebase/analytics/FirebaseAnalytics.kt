// Stand-in for Firebase Analytics (not served): events are kept in `FirebaseAnalytics.events`
// (what would be sent, newest last) and written to the log; nothing leaves the device.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    class Event(val name: String, val params: Bundle?)

    var userId: String? = null
        private set

    /** No app instance id without the Firebase backend. */
    val appInstanceId: Task<String?> get() = Tasks.forResult(null)

    /**
     * Keeps every event as given, whereas Firebase Analytics drops events with an invalid name,
     * such as a reserved one or one over 40 characters.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name $params")
        events += Event(name, params)
    }

    fun setUserId(id: String?) { userId = id }

    companion object {
        @JvmField val events = mutableListOf<Event>()
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context) = instance
        @JvmStatic fun get() = instance
    }
}

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.get()
