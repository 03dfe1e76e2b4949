/*
 * Stateless app-wide helpers that delegate to the platform or the extensions package: type
 * aliases, LiveData upcasts, a Fragment observe wrapper, debug logging and an Activity liveness
 * check.
 */
package util

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.logTag
import extensions.observe as observeInFragment

typealias ViewVisibility = extensions.ViewVisibility
typealias LiveDataObserver = extensions.LiveDataObserver
typealias ColorResolver = extensions.ColorResolver
typealias TextHighlighter = extensions.TextHighlighter

/**
 * This and asLiveData return the same instance typed as read-only, with no copy, so writes through
 * the MutableLiveData still reach observers.
 */
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = observeInFragment(liveData, onChanged)

fun logDebug(message: String) {
    Log.d(String.logTag(), message)
}

/**
 * False for null, for a finishing activity and for a destroyed one.
 */
fun isActivityValid(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
