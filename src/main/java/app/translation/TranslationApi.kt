/*
 * Wraps each translation request in a one-shot listener and passes language choices on to
 * LanguagePreference. performTranslation and setLanguages are other names for translate and
 * updateLanguages.
 */
package app.translation

import android.content.Context
import com.raltevo.ITranslator
import preferences.LanguagePreference

/**
 * The screens' translation entry: hands text on to [ITranslator]. The callback gets the translation, or null on
 * failure, once, on the main thread.
 */
object TranslationApi {
    /** The application, as the framework holds it; callers pass no context. */
    private val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    fun translate(text: String, sl: String, tl: String, cb: (String?) -> Unit) {
        // This flag lets only the first outcome through. A listener that reports several results,
        // or a failure after a result, still calls cb just once.
        var done = false
        val answer = { result: String? -> if (!done) { done = true; cb(result) } }
        ITranslator.instance(context, object : ITranslator.TranslationListener {
            // Preparation finishing is only an intermediate step, so it reports nothing.
            override fun onPrepared() {}
            override fun onTranslated(text: String) = answer(text)
            override fun onPrepareFailed() = answer(null)
            override fun onPrepareCanceled() = answer(null)
            override fun translateFailed(message: String?) = answer(null)
        }).prepareTranslation(text, sl, tl)
    }

    fun performTranslation(input: String, fromLang: String, toLang: String, cb: (String?) -> Unit) =
        translate(input, fromLang, toLang, cb)

    /** Makes the keyboard's translator follow the app's native and target languages. */
    fun updateLanguages(native: String, target: String) =
        LanguagePreference.getInstance(context).setLanguages(native, target)

    fun setLanguages(native: String, target: String) = updateLanguages(native, target)
}
