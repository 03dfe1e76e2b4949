/*
 * Shows a progress spinner in a dialog fragment and runs a dismiss callback at most once.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** The loading sheet shown while a paywall loads; closing it (by hand or by the paywall) reports once. */
open class PaywallSheet : DialogFragment() {
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismiss(action: () -> Unit) { onDismiss = action }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }

    /** Closed because the paywall is ready: no dismiss report. */
    fun close() {
        // Clearing the callback first means this dismissal is not reported.
        onDismiss = null
        // Allowing state loss lets close run even after the host's state is saved.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
        // The callback is cleared after it runs, so a second dismissal reports nothing.
        onDismiss = null
    }

    companion object { const val TAG = "paywall_sheet" }
}
