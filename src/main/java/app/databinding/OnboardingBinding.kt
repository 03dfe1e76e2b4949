/*
 * Wraps an already inflated tutorial view and resolves its two images, close icon, title,
 * description and action button once, at construction.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.callenor.translateall.android2023.R

/** View binding of layout/dialog_onboarding: one tutorial step with two pages. */
class OnboardingBinding private constructor(val root: View) {
    val mainImage: ImageView = root.findViewById(R.id.mainImage)
    val secondaryImage: ImageView = root.findViewById(R.id.secondaryImage)
    val closeButton: ImageView = root.findViewById(R.id.closeButton)
    val titleText: TextView = root.findViewById(R.id.titleText)
    val descriptionText: TextView = root.findViewById(R.id.descriptionText)
    val actionButton: Button = root.findViewById(R.id.actionButton)

    companion object {
        // Takes an existing view and inflates nothing. Each lookup searches view and its
        // descendants.
        @JvmStatic
        fun bind(view: View): OnboardingBinding = OnboardingBinding(view)
    }
}
