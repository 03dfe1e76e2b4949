// Stand-in for the Facebook SDK pieces the ANR reporter reads, under the names the code uses:
// `s_2` = FacebookSdk (application context, auto-logging flag), `A_2` = GraphResponse.
package com.facebook

import android.content.Context
import org.json.JSONObject

object s_2 {
    /** Set by whoever starts the reporter (App context); the SDK would hold it after sdkInitialize. */
    @JvmStatic lateinit var context: Context
    /** getApplicationContext() */
    @JvmStatic fun l(): Context = context
    /** getAutoLogAppEventsEnabled(): the app leaves it on. */
    @JvmStatic fun p(): Boolean = true
}

/** GraphResponse: `b()` = error (null when none), `d()` = the JSON body. */
class A_2(private val error: String?, private val json: JSONObject?) {
    fun b(): String? = error
    fun d(): JSONObject? = json
}

/**
 * The Graph API POST the ANR uploader uses: there is no network here, so every request is kept in
 * `posted` and answered with an error response (the reports stay on disk).
 */
object GraphApi {
    @JvmField val posted = mutableListOf<Pair<String, org.json.JSONArray>>()
    @JvmStatic fun post(endpoint: String, data: org.json.JSONArray, callback: (A_2) -> Unit) {
        posted += endpoint to data
        callback(A_2("no network", null))
    }
}
