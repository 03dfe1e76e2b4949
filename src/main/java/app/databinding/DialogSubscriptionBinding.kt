/*
 * Inflates the subscription dialog layout and looks up its seven views once, so callers reach them
 * as fields of one object whose root is the inflated view. The lookups run in the private
 * constructor, which only inflate reaches.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.translateall.android2023.R

/** View binding of layout/dialog_subscription. */
class DialogSubscriptionBinding private constructor(val root: View) {
    /**
     * Each lookup ends in !!, so a layout missing any of these ids throws during construction.
     */
    val textLink: TextView = root.findViewById(R.id.textLink)!!
    val recyclerOptions: RecyclerView = root.findViewById(R.id.recyclerOptions)!!
    val textStartDate: TextView = root.findViewById(R.id.textStartDate)!!
    val textEndDate: TextView = root.findViewById(R.id.textEndDate)!!
    val textDuration: TextView = root.findViewById(R.id.textDuration)!!
    val layoutInfo: View = root.findViewById(R.id.layoutInfo)!!
    val buttonClose: View = root.findViewById(R.id.buttonClose)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogSubscriptionBinding(inflater.inflate(R.layout.dialog_subscription, null, false))
    }
}
