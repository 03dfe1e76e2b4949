/*
 * A hand-built view binding: inflate creates the layout, finds each view by id once and keeps it
 * as a field, and getRoot gives the FrameLayout to attach.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.callenor.translateall.android2023.R
import com.github.lanvotor.tutorial.SwipePager

/** Binding of layout activity_tutorial: pager, progress, Next button and the (unused) ad areas. */
class TutorialBinding private constructor(
    private val rootView: FrameLayout,
    val rootInside: LinearLayout,
    val pager: SwipePager,
    val progressBar: ProgressBar,
    val buttonContainer: LinearLayout,
    val btnNext: TextView,
    val loadingAnimation: View,
    val bannerContainer: FrameLayout,
    val bottomBanner: LinearLayout,
    val nativeContainer: FrameLayout,
    val nativeLarge: LinearLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): TutorialBinding {
            // Inflated without a parent, so layout attributes on the root are not applied until it
            // is attached; the cast throws ClassCastException if the root of activity_tutorial is
            // not a FrameLayout.
            val root = inflater.inflate(R.layout.activity_tutorial, null, false) as FrameLayout
            // Arguments follow the constructor's order; two views of the same type swapped here
            // still compile but bind the wrong views.
            return TutorialBinding(
                root,
                root.findViewById(R.id.rootInside),
                root.findViewById(R.id.pager),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.buttonContainer),
                root.findViewById(R.id.btnNext),
                root.findViewById(R.id.loadingAnimation),
                root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.bottomBanner),
                root.findViewById(R.id.nativeContainer),
                root.findViewById(R.id.nativeLarge),
            )
        }
    }
}
