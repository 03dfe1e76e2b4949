/*
 * Logs Firebase Analytics events, turning an optional parameter map into a Bundle.
 */
package app.util

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

fun Context.logEvent(
    event: String,
    params: Map<String, Any?>? = null
) {
    // A 45-character name is cut to its first 40 characters; shorter names pass unchanged.
    FirebaseAnalytics.getInstance(this).logEvent(event.takeIf { it.length > 40 }?.take(40) ?: event, params?.toBundle())
}

fun Map<String, Any?>.toBundle(): Bundle {
    val pairs = map { it.toPair() }.toTypedArray()

    return bundleOf(*pairs)
}
