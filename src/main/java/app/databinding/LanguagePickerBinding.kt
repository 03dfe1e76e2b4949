/*
 * Inflates the language picker layout without a parent. It resolves the close, source, target and
 * confirm controls, plus the two language labels and flags, once at construction.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.callenor.translateall.android2023.R

/** Binding of layout/dialog_language_picker: the first-run source/target language choice. */
class LanguagePickerBinding private constructor(val root: View) {
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The four controls are typed as plain View, so anything beyond View methods, such as click
     * listeners, needs a cast.
     */
    val btnClose: View = root.findViewById(R.id.btnClose)
    val sourceButton: View = root.findViewById(R.id.sourceButton)
    val targetButton: View = root.findViewById(R.id.targetButton)
    val confirmButton: View = root.findViewById(R.id.confirmButton)
    val tvNativeLanguage: TextView = root.findViewById(R.id.tvNativeLanguage)
    val ivNativeLanguageFlag: ImageView = root.findViewById(R.id.ivNativeLanguageFlag)
    val tvTargetLanguage: TextView = root.findViewById(R.id.tvTargetLanguage)
    val ivTargetLanguageFlag: ImageView = root.findViewById(R.id.ivTargetLanguageFlag)

    companion object {
        // With a null parent, the view is not attached, and the caller must place root itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LanguagePickerBinding =
            LanguagePickerBinding(inflater.inflate(R.layout.dialog_language_picker, null, false))
    }
}
