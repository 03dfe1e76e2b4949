/*
 * Holds tutorial colour and drawable ids. @JvmField makes them static fields, so Java reads them
 * directly.
 */
package tutorial

import com.callenor.translateall.android2023.R

object TutorColors {
    @JvmField val progressDefault: Int = R.color.tutorial_progress_default
    @JvmField val progressEnd: Int = R.color.tutorial_progress_end
    @JvmField val buttonText: Int = R.color.tutorial_button_text
}

object TutorDrawables {
    @JvmField val icNext: Int = R.drawable.ic_tutorial_next
}
