/*
 * Base of the phrase and word lists; loadingDialog calls the base loadingDialog() on every read,
 * since the getter has no backing field.
 */
package common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** The base fragment of the phrase and word lists. */
abstract class SurvivalListFragment<B : ViewDataBinding, VM : ViewModel> : base.BaseFragment<B, VM>() {
    protected val loadingDialog get() = loadingDialog()
}
