package fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of plain-layout fragments: the layout passed in is inflated by Fragment itself and bound
 * through DataBindingUtil on first use.
 */
open class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    fun requireBinding(): ViewDataBinding {
        val view: View = requireView()
        return DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)!!
    }
}
