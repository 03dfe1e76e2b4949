/*
 * Inflates one tutorial page and keeps its root, image, title and description views for direct
 * access. The caller chooses whether the page joins the parent.
 */
package tutorial.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.callenor.translateall.android2023.R

/** Binding of layout tutorial_item: one tutorial page. */
class TutorialItemBinding private constructor(
    private val rootView: LinearLayout,
    val image: ImageView,
    val title: TextView,
    val description: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TutorialItemBinding {
            // Inflating with attachToParent false always returns the page's own root, so the cast
            // to LinearLayout holds. Passing true would return the parent instead.
            val root = inflater.inflate(R.layout.tutorial_item, parent, false) as LinearLayout
            // Attaching is done by hand. A null parent with attachToParent true attaches nothing.
            if (attachToParent) parent?.addView(root)
            // The ids are looked up in the page's own root.
            return TutorialItemBinding(
                root,
                root.findViewById(R.id.image),
                root.findViewById(R.id.title),
                root.findViewById(R.id.description),
            )
        }
    }
}
