/*
 * Holds the four keyboard layouts built for one selected language.
 */
package app.keyboard

import android.inputmethodservice.Keyboard

data class KeyboardLanguage(
    val qwerty: Keyboard,
    val qwertyShift: Keyboard,
    val symbols: Keyboard,
    val symbolsShift: Keyboard
)
