package dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments: optional window animations, a result callback, and an
 * "exiting" flag the exit dialog sets while the app closes.
 */
abstract class BaseDialog(private val isWithAnimations: Boolean = false) : DialogFragment() {
    fun interface Callback { fun onDismissed(exiting: Boolean) }

    private var callback: Callback? = null
    var isExiting = false
        private set

    fun setCallback(callback: Callback?) { this.callback = callback }

    fun setExiting(exiting: Boolean) { isExiting = exiting }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION") super.onActivityCreated(savedInstanceState)
        if (isWithAnimations) dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismissed(isExiting)
    }
}
