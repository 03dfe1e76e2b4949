/*
 * Holds XML keyboard layout ids, mostly in pairs of a normal layout and a shifted one. The ordinal
 * prefixes second to ninth match the LanguageKeys fields of the same ordinal. The unprefixed
 * qwerty pair and the symbols pair carry no ordinal. fourthSymbols is the only extra symbols
 * layout tied to one ordinal.
 */
package resources

import com.callenor.translateall.android2023.R

/** The keyboard layouts (res/xml) of each keyboard language; see [LanguageKeys]. */
object KeyboardLayouts {
    val qwerty = R.xml.phrases_keyboard
    val qwertyShift = R.xml.phrases_keyboard_shift
    val symbols = R.xml.phrases_symbols
    val symbolsShift = R.xml.phrases_symbols_shift
    val fourthSymbols = R.xml.phrases_symbols_de
    val secondQwerty = R.xml.phrases_keyboard_tr
    val secondQwertyShift = R.xml.phrases_keyboard_tr_shift
    val thirdQwerty = R.xml.phrases_keyboard_es
    val thirdQwertyShift = R.xml.phrases_keyboard_es_shift
    val fourthQwerty = R.xml.phrases_keyboard_de
    val fourthQwertyShift = R.xml.phrases_keyboard_de_shift
    val fifthQwerty = R.xml.phrases_keyboard_fr
    val fifthQwertyShift = R.xml.phrases_keyboard_fr_shift
    val sixthQwerty = R.xml.phrases_keyboard_pt
    val sixthQwertyShift = R.xml.phrases_keyboard_pt_shift
    val seventhQwerty = R.xml.phrases_keyboard_ar
    val seventhQwertyShift = R.xml.phrases_keyboard_ar_shift
    val eighthQwerty = R.xml.phrases_keyboard_th
    val eighthQwertyShift = R.xml.phrases_keyboard_th_shift
    val ninthQwerty = R.xml.phrases_keyboard_hi
    val ninthQwertyShift = R.xml.phrases_keyboard_hi_shift
}
