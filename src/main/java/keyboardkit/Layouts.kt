package keyboardkit

import com.callenor.translateall.android2023.R

object Layouts {
    val tryKeyboard = R.layout.kb_try_keyboard
}
