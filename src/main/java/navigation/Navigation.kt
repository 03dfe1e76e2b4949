package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import base.navigate

fun Fragment.navigateTo(directions: NavDirections) = navigate(directions)
