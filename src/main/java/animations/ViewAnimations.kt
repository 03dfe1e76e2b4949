/*
 * Alpha and scale are reset before the animator starts, so every call replays the whole entrance;
 * onEnd runs only if the animation ends without being cancelled.
 */
package animations

import android.view.View

/** The intro's icon entrance: fades and scales the view in, then runs [onEnd]. */
object ViewAnimations {

    fun animate(view: View, duration: Long, onEnd: () -> Unit) {
        view.alpha = 0f
        view.scaleX = 0.5f
        view.scaleY = 0.5f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).withEndAction(onEnd).start()
    }
}
