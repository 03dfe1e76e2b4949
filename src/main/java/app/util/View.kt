/*
 * Forwards to the extensions package's fragment observe and its gradient text helper.
 */
package app.util

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import extensions.TextHighlighter
import extensions.observe as observeInFragment

fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = observeInFragment(liveData, onChanged)

fun applyGradient(text: TextView, startColor: Int, endColor: Int) = TextHighlighter.applyGradient(text, startColor, endColor)
