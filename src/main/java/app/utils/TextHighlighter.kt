/*
 * Replaces a view's text with a spannable copy that highlights the first match, and adds a
 * String.empty helper.
 */
package app.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Marks the first occurrence of a part of a text view's text with a background colour. */
object TextHighlighter {
    fun highlight(view: TextView, part: String, colorRes: Int) {
        // Converting to String drops any spans already on the text, so an earlier highlight is
        // replaced, not added to.
        val text = view.text.toString()
        val start = text.indexOf(part)
        // An empty part, or one that is not found, leaves the text untouched.
        if (part.isEmpty() || start < 0) return
        val spannable = SpannableString(text)
        spannable.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(view.context, colorRes)),
            start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannable
    }
}

fun String.Companion.empty(): String = ""
