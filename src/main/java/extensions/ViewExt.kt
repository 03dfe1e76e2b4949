package extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.show() { visibility = View.VISIBLE }

fun View.hide() { visibility = View.GONE }

fun View.visible() = show()

fun View.gone() = hide()

fun View.invisible() { visibility = View.INVISIBLE }

object ViewVisibility {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
}

fun setOnClickListeners(views: List<View>, onClick: (View) -> Unit) {
    views.forEach { view -> view.setOnClickListener(onClick) }
}

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

object ColorResolver {
    fun resolve(context: Context, colorRes: Int): Int = context.getColorCompat(colorRes)
    fun getColor(context: Context, colorRes: Int): Int = context.getColorCompat(colorRes)
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.copyToClipboard(text: CharSequence) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("text", text))
}

fun Context.copyTextToClipboard(text: CharSequence) = copyToClipboard(text)
