package app.util

import android.view.Window
import android.view.WindowManager

import androidx.core.view.A0_2
import androidx.core.view.WindowCompat

fun Window.hideSystemBars() {
    val insetsController = WindowCompat.getInsetsController(this, decorView)

    insetsController.b(A0_2.l_2.h())
    insetsController.g(A0_2.l_2.g())

    // setFlags changes only the bits in the mask, so the window's other flags are kept.
    setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    insetsController.f(2)
}

fun Window.showSystemBars() {
    val insetsController = WindowCompat.getInsetsController(this, decorView)

    insetsController.b(A0_2.l_2.h())
    insetsController.g(A0_2.l_2.g())

    setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)

    insetsController.f(2)
}
