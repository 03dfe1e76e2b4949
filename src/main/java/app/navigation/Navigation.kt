/*
 * Lets fragments call the base package's navigate extension under this package.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import base.navigate as navigateFrom

fun Fragment.navigate(directions: NavDirections) = navigateFrom(directions)
