/*
 * The one navigate the fragments use; NavigationHelper's companion forwards to it.
 */
package base

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates from this fragment; a failure (e.g. an action the destination lacks) is logged, not thrown. */
fun Fragment.navigate(directions: NavDirections) {
    // localizedMessage may be null, so an empty string is logged instead.
    runCatching { findNavController().navigate(directions) }
        .onFailure { Log.d("Navigation", it.localizedMessage.orEmpty()) }
}
