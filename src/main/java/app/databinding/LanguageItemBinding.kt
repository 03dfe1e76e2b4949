/*
 * Wraps an inflated language-list row and looks up its container, flag image and name text once,
 * when the holder is built.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.callenor.translateall.android2023.R

/** View binding of layout/item_language_choice: one row of the language list. */
class LanguageItemBinding private constructor(val root: View) {
    val layout: View = root.findViewById(R.id.layout)
    val ivFlag: ImageView = root.findViewById(R.id.ivFlag)
    val languageName: TextView = root.findViewById(R.id.languageName)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LanguageItemBinding {
            // parent is passed only to supply layout parameters. The view is added just when
            // attachToParent is true, and then parent must be non-null or !! throws.
            val view = inflater.inflate(R.layout.item_language_choice, parent, false)
            if (attachToParent) parent!!.addView(view)
            return LanguageItemBinding(view)
        }
    }
}
