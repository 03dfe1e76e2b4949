/*
 * Holds the tutorial's default text colour id as a static field for Java.
 */
package tutorial.res

import com.callenor.translateall.android2023.R

object TutorialColors {
    @JvmField val defaultText: Int = R.color.tutorial_text
}
