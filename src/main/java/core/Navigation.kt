/*
 * Adds navigateNext, which only forwards its directions to base navigate.
 */
package core

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import base.navigate

fun Fragment.navigateNext(directions: NavDirections) = navigate(directions)
