/*
 * Dialog that reports a yes/no choice through ConfirmListener: tapping imageTwo reports false and
 * tapping textTwo reports true, and either tap then dismisses the dialog.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.databinding.PreviewRowBinding
import app.di.DrawableRes

class ConfirmDialog(context: Context, private val listener: ConfirmListener) : Dialog(context) {
    private lateinit var binding: PreviewRowBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewRowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageTwo.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onResult(false)
            dismiss()
        }

        binding.textTwo.setOnClickListener {
            listener.onResult(true)
            dismiss()
        }

        // Replaces the default window background with the app's dialog drawable.
        window?.setBackgroundDrawableResource(DrawableRes.dialogBackground)
    }

    interface ConfirmListener {
        fun onResult(isYes: Boolean)
    }
}
