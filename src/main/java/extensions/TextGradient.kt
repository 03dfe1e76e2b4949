package extensions

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.callenor.translateall.android2023.R

/** Paints a text with a left-to-right gradient between two colour resources. */
object TextHighlighter {
    fun highlight(text: TextView, normalText: Int, highlightText: Int) {
        val width = text.paint.measureText(text.text.toString())
        text.paint.shader = LinearGradient(
            0f, 0f, width, text.textSize,
            text.context.getColorCompat(normalText), text.context.getColorCompat(highlightText),
            Shader.TileMode.CLAMP
        )
        text.invalidate()
    }

    fun setGradient(text: TextView, startColor: Int, endColor: Int) = highlight(text, startColor, endColor)

    fun applyGradient(text: TextView, startColor: Int, endColor: Int) = highlight(text, startColor, endColor)

    fun clear(text: TextView) {
        text.paint.shader = null
        text.invalidate()
    }

    fun clearGradient(text: TextView) = clear(text)
}

fun TextView.highlight(
    colorRes1: Int = R.color.base_highlight_start,
    colorRes2: Int = R.color.base_highlight_end
) = TextHighlighter.highlight(this, colorRes1, colorRes2)

fun TextView.highlightWithColors(colorRes1: Int, colorRes2: Int) = highlight(colorRes1, colorRes2)

fun TextView.applyGradient(colorRes1: Int, colorRes2: Int) = highlight(colorRes1, colorRes2)

fun TextView.applyColor(colorRes: Int) = setTextColor(context.getColorCompat(colorRes))
