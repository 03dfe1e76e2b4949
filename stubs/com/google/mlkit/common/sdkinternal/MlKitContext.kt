// Stand-in for ML Kit's MlKitContext: keeps the application context for the translator stand-in.
package com.google.mlkit.common.sdkinternal

import android.content.Context

object MlKitContext {
    internal var context: Context? = null

    @JvmStatic
    fun initializeIfNeeded(context: Context) {
        if (MlKitContext.context == null) MlKitContext.context = context.applicationContext
    }
}
