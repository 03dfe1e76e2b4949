/*
 * Holds the fade-in and fade-out animation resource ids.
 */
package res

import com.callenor.translateall.android2023.R

object Anims {
    val fadeIn = R.anim.kb_fade_in
    val fadeOut = R.anim.kb_fade_out
}
