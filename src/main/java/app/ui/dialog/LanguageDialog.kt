package app.ui.dialog

import resources.Ids
import resources.Layouts

import languages.LanguageCodes

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a language list in a dialog that only its close button can dismiss. onCreate inflates the
 * layout, wires the close button to dismiss, and attaches a LanguageCodes adapter built from the
 * context and the which string. onStart makes the window background transparent and sizes the
 * window to half the screen in each dimension. createDialog only calls the constructor.
 */
class LanguageDialog(
    private val context: Context,
    private val which: String
) : Dialog(context) {
    private val TAG = javaClass.simpleName

    private val dismissOnClick: (View) -> Unit = {
        dismiss()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(Layouts.languageDialog)
        // With this off, back presses and touches outside the window do not close the dialog.
        setCancelable(false)

        findViewById<TextView>(Ids.closeButton).setOnClickListener(dismissOnClick)

        val languageAdapter = LanguageCodes(context, which)
        findViewById<RecyclerView>(Ids.languageList).apply {
            adapter = languageAdapter

            // The cast throws unless the layout gives the list a LinearLayoutManager; the dividers
            // follow that manager's orientation.
            val linearLayoutManager = layoutManager as LinearLayoutManager

            addItemDecoration(
                DividerItemDecoration(
                    context,
                    linearLayoutManager.orientation
                )
            )
        }
    }

    protected override fun onStart() {
        super.onStart()

        // Only the views drawn by the inflated layout show, not the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // On a 1080 by 2340 pixel screen this gives a 540 by 1170 window, with the fraction
        // truncated.
        val width: Int = (getContext().resources.displayMetrics.widthPixels * 0.5).toInt()
        val height: Int = (getContext().resources.displayMetrics.heightPixels * 0.5).toInt()

        window?.setLayout(width, height)
    }

    companion object {
        fun createDialog(context: Context, which: String)
                = LanguageDialog(context, which)
    }
}
