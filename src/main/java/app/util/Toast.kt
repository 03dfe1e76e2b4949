/*
 * Shows a string resource as a toast, short by default, from any Context.
 */
package app.util

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

fun Context.showToast(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, resId, duration).show()
}
