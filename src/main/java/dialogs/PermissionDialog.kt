package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.callenor.translateall.android2023.R

/**
 * Explains why a permission is needed before the system asks. Continue closes it and runs the
 * caller's request; Cancel closes it and runs the caller's refusal, if any.
 */
class PermissionDialog(context: Context) : Dialog(context) {
    private var onAllow: (() -> Unit)? = null
    private var onDeny: (() -> Unit)? = null

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.translate_ui_permission_message) })
            addView(Button(context).apply {
                id = R.id.permissionAllow
                setText(R.string.translate_ui_permission_allow)
                setOnClickListener { dismiss(); onAllow?.invoke() }
            })
            addView(Button(context).apply {
                setText(R.string.translate_ui_permission_cancel)
                setOnClickListener { dismiss(); onDeny?.invoke() }
            })
        })
    }

    fun request(onAllow: () -> Unit, onDeny: () -> Unit) {
        this.onAllow = onAllow
        this.onDeny = onDeny
        show()
    }

    fun showDialog(onAllow: () -> Unit) {
        this.onAllow = onAllow
        this.onDeny = null
        show()
    }
}

typealias PermissionHelper = PermissionDialog
