/*
 * Wraps the item_option layout, whose root is itself the TextView, in a typed holder that can only
 * be created through inflate.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.callenor.translateall.android2023.R

/** View binding of layout/item_option: one subscription option line. */
class ItemOptionBinding private constructor(val root: TextView) {
    val textOption: TextView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemOptionBinding {
            // The cast throws ClassCastException if the layout root is not a TextView. When
            // attachToParent is true and parent is null, !! throws NullPointerException.
            val view = inflater.inflate(R.layout.item_option, parent, false) as TextView
            if (attachToParent) parent!!.addView(view)
            return ItemOptionBinding(view)
        }
    }
}
