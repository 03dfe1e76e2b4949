/*
 * Extension shortcuts that forward to util and extensions functions for fragment LiveData
 * observation, activity validity, bulk click listeners, clipboard copy and text gradients.
 */
package utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import extensions.copyToClipboard
import extensions.highlight
import extensions.observe as observeInFragment

fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = observeInFragment(liveData, onChanged)

/**
 * Callable on a null Activity; the null case goes to util.isActivityValid and yields false.
 */
fun Activity?.isActivityValid(): Boolean = util.isActivityValid(this)

/**
 * Every view in the list gets the same onClick lambda.
 */
fun List<View>.onClickListener(onClick: (View) -> Unit) = forEach { it.setOnClickListener(onClick) }

fun copyText(context: Context, text: CharSequence) = context.copyToClipboard(text)

fun TextView.applyTextGradient(colorRes1: Int, colorRes2: Int) = highlight(colorRes1, colorRes2)
