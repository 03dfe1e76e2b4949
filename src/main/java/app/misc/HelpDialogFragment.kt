/*
 * Shows a full-screen, cancelable help dialog with three buttons. Each button dismisses the dialog
 * and then reports close, confirm or remind-later to a listener. The listener is set only by the
 * companion show method, before the fragment is added, so a dialog the system recreates by itself
 * has no listener and dismisses in onCreate. The back key dismisses the dialog without any
 * listener call. show reports onClose at once when the activity check fails, so no dialog appears
 * in that case.
 */
package app.misc

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import databinding.DialogHelpBinding
import app.di.LayoutRes
import app.analytics.AppUtils

class HelpDialogFragment : DialogFragment(LayoutRes.dialogHelp) {

    private fun setListener(listener: PaywallListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system has no listener to report to, so it closes.
        if (listener == null) dismiss()
        this.setCancelable(true)
        // Dismiss when the back key is released
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                return@OnKeyListener true
            }
            false
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // A transparent background plus a match-parent layout lets the layout's own background
        // fill the whole screen.
        window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogHelpBinding.bind(view)

        // Each button dismisses first and then notifies the listener, which may be null if the
        // fragment was recreated.
        binding.closeButton.setOnClickListener{
            dismiss()
            listener?.onClose()
        }

        binding.confirmButton.setOnClickListener{
            dismiss()
            listener?.onConfirm()
        }

        binding.remindLaterButton.setOnClickListener{
            dismiss()
            listener?.onRemindLater()
        }
    }
    private lateinit var binding: DialogHelpBinding
    private var listener: PaywallListener? = null

    interface PaywallListener {
        fun onClose()
        fun onConfirm()
        fun onRemindLater()

    }
    companion object {
        fun show(activity: FragmentActivity?, dismissListener: PaywallListener) {
            // When the activity is not usable, the caller still hears back through onClose instead
            // of waiting on a dialog that never appears.
            if (!AppUtils.isActivityValid(activity)) {
                dismissListener.onClose()
                return
            }

            val fragment = HelpDialogFragment()
            fragment.setListener(dismissListener)

            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(fragment, fragment.tag)
                commit()
            }
        }
    }
}
