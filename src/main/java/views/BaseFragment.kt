/*
 * Extends base.BaseFragment and exposes loadingDialog() as a property that calls it again on each
 * read.
 */
package views

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : base.BaseFragment<B, VM>() {
    protected val loadingDialog get() = loadingDialog()
}
