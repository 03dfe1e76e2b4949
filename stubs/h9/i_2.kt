// Stand-in for ML Kit's MlKitContext (obfuscated h9.i_2): keeps the application context for the translator stand-in.
package h9

import android.content.Context

object i_2 {
    internal var context: Context? = null

    /** initializeIfNeeded(context). */
    @JvmStatic
    fun d(context: Context) {
        if (i_2.context == null) i_2.context = context.applicationContext
    }
}
