/*
 * bind takes a view inflated elsewhere and looks each button up by id once. It fails with
 * NullPointerException if any button is missing, so a returned binding always holds all three.
 */
package databinding

import android.view.View
import com.callenor.translateall.android2023.R

/** View binding of layout/dialog_help: the close, confirm and remind-later buttons. */
class DialogHelpBinding private constructor(
    val root: View,
    val closeButton: View,
    val confirmButton: View,
    val remindLaterButton: View
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = DialogHelpBinding(
            view,
            view.findViewById<View>(R.id.closeButton)!!,
            view.findViewById<View>(R.id.confirmButton)!!,
            view.findViewById<View>(R.id.remindLaterButton)!!
        )
    }
}
