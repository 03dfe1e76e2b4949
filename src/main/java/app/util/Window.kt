/*
 * Switches a window in and out of full-screen. hideSystemBars hides only the navigation bar, keeps
 * the status bar, and lets layout extend past the screen. showSystemBars shows both bars and puts
 * layout back inside the screen.
 */
package app.util

import android.view.Window
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat

fun Window.hideSystemBars() {
    val insetsController = WindowCompat.getInsetsController(this, decorView)

    // Only the navigation bar is hidden; the status bar is shown explicitly.
    insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    insetsController.show(WindowInsetsCompat.Type.statusBars())

    // setFlags changes only the bits in the mask, so the window's other flags are kept.
    setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    insetsController.setSystemBarsBehavior(2)
}

fun Window.showSystemBars() {
    val insetsController = WindowCompat.getInsetsController(this, decorView)

    insetsController.show(WindowInsetsCompat.Type.navigationBars())
    insetsController.show(WindowInsetsCompat.Type.statusBars())

    // The mask also takes in the no-limits bit that hideSystemBars set, so it is cleared.
    setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    insetsController.setSystemBarsBehavior(2)
}
