package ime

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.raltevo.ITranslator

/** The state of this app's input method in the system settings, and the keyboard's translation call. */
object ImeStatusHelper {
    /** True when this app's input method is the current one (selected in the input method picker). */
    fun isEnabled(context: Context): Boolean =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            ?.startsWith(context.packageName + "/") == true

    /** True when this app's input method is switched on in the system's keyboard settings. */
    fun isSelected(context: Context): Boolean =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .enabledInputMethodList.any { it.packageName == context.packageName }

    /** Translates [text] between the keyboard's languages; results reach [listener]. */
    fun translate(context: Context, text: String, listener: ITranslator.TranslationListener) {
        ITranslator.instance(context, listener).prepareTranslation(text)
    }
}
