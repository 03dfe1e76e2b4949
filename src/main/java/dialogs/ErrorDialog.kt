package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.callenor.translateall.android2023.R

/** Tells that an operation failed; OK closes it and then runs the caller's action, if any. */
class ErrorDialog(context: Context) : Dialog(context) {
    private var onClose: (() -> Unit)? = null

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.base_error_message) })
            addView(Button(context).apply {
                setText(R.string.base_ok)
                setOnClickListener {
                    dismiss()
                    onClose?.invoke()
                }
            })
        })
    }

    fun showError(onClose: () -> Unit) {
        this.onClose = onClose
        show()
    }

    fun showDialog(onClose: () -> Unit) = showError(onClose)
}
