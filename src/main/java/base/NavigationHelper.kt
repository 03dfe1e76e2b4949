/*
 * Lets screens extend BaseFragment under this name, and lets code that only holds some fragment
 * navigate through the companion.
 */
package base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

/** The base fragment under the name some screens extend; its companion navigates for any fragment. */
abstract class NavigationHelper<B : ViewDataBinding, VM : ViewModel> : BaseFragment<B, VM>() {
    companion object {
        /**
         * Forwards to the Fragment.navigate extension, so failures are logged the same way.
         */
        fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)
    }
}
