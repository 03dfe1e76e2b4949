package helpers

import android.content.Context
import android.os.Handler
import android.os.Looper

/** The main-thread handler that screens post their UI steps to. */
object UiHandlers {

    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun get(context: Context): Handler = main
}
