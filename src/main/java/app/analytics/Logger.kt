package app.analytics

import android.util.Log

object Logger {
    @JvmStatic
    fun debug(msg: String, tag: String = "") {
        // Every tag gets the "APPKIT_" prefix; the default empty tag yields just that prefix.
        Log.d("APPKIT_" + tag, msg)
    }

    @JvmStatic
    fun error(msg: String, tag: String = "") {
        Log.e("APPKIT_" + tag, msg)
    }

    @JvmStatic
    fun verbose(msg: String, tag: String = "") {
        Log.v("APPKIT_" + tag, msg)
    }

    @JvmStatic
    fun warning(msg: String, tag: String = "") {
        Log.w("APPKIT_" + tag, msg)
    }

    // Names the ad set-up and the intro call: info/log are debug lines, failure an error line,
    // disabledMessage a warning that a feature is off.
    @JvmStatic
    fun info(msg: String, tag: String = "") = debug(msg, tag)

    @JvmStatic
    fun log(msg: String, tag: String = "") = debug(msg, tag)

    @JvmStatic
    fun failure(msg: String, tag: String = "") = error(msg, tag)

    @JvmStatic
    fun disabledMessage(msg: String, tag: String = "") = warning(msg, tag)
}
