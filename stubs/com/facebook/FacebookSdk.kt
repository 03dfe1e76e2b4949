// Stand-in for the Facebook SDK pieces the ANR reporter reads: FacebookSdk (application context, auto-logging
// flag), GraphResponse, and the Graph API POST.
package com.facebook

import android.content.Context
import org.json.JSONObject

object FacebookSdk {
    private lateinit var context: Context

    /** Keeps the application context, as the SDK does when it initialises. */
    @JvmStatic fun sdkInitialize(context: Context) {
        this.context = context.applicationContext
    }
    /**
     * Before sdkInitialize this throws UninitializedPropertyAccessException, whereas the Facebook
     * SDK throws its own not-initialised exception.
     */
    @JvmStatic fun getApplicationContext(): Context = context
    /** The app leaves auto-logging on. */
    @JvmStatic fun getAutoLogAppEventsEnabled(): Boolean = true
}

/** A Graph API answer: the error (null when none) and the JSON body. */
class GraphResponse(val error: String?, val jsonObject: JSONObject?)

/**
 * The Graph API POST the ANR uploader uses: there is no network here, so every request is kept in
 * `posted` and answered with an error response (the reports stay on disk).
 */
object GraphApi {
    @JvmField val posted = mutableListOf<Pair<String, org.json.JSONArray>>()
    @JvmStatic fun post(endpoint: String, data: org.json.JSONArray, callback: (GraphResponse) -> Unit) {
        posted += endpoint to data
        callback(GraphResponse("no network", null))
    }
}
