/*
 * Holds string resource ids for the two set-up steps. Each step has a title and a button, and a
 * hint and a done button follow.
 */
package res

import com.callenor.translateall.android2023.R

/** Texts of the keyboard set-up screen. */
object Strings {
    val stepOne = R.string.kb_step_one
    val stepTwo = R.string.kb_step_two
    val titleEnableKeyboard = R.string.kb_title_enable
    val titleSelectKeyboard = R.string.kb_title_select
    val onboardingHint = R.string.kb_onboarding_hint
    val buttonEnableKeyboard = R.string.kb_button_enable
    val buttonSelectKeyboard = R.string.kb_button_select
    val buttonDone = R.string.kb_button_done
}
