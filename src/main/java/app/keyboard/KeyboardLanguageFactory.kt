/*
 * Builds a KeyboardLanguage for the next language in a rotating cycle. A module-level index picks
 * an entry from Language.all(). The language's key is then looked up in each of the three maps
 * below to get a layout resource, falling back to the default layout when the key has no entry.
 * Every language shares the same shifted symbols layout. Because the index persists between calls,
 * each call advances to a different language.
 */
package app.keyboard

import android.content.Context
import android.inputmethodservice.Keyboard

import languages.Language
import resources.KeyboardLayouts
import resources.LanguageKeys

/**
 * Maps each language key to its unshifted letter layout; the first key maps to the same layout
 * used as the fallback.
 */
private val qwertyKeys =
    hashMapOf(
        LanguageKeys.first to KeyboardLayouts.qwerty,
        LanguageKeys.second to KeyboardLayouts.secondQwerty,
        LanguageKeys.third to KeyboardLayouts.thirdQwerty,
        LanguageKeys.fourth to KeyboardLayouts.fourthQwerty,
        LanguageKeys.fifth to KeyboardLayouts.fifthQwerty,
        LanguageKeys.sixth to KeyboardLayouts.sixthQwerty,
        LanguageKeys.seventh to KeyboardLayouts.seventhQwerty,
        LanguageKeys.eighth to KeyboardLayouts.eighthQwerty,
        LanguageKeys.ninth to KeyboardLayouts.ninthQwerty,
    )

private val qwertyShiftKeys =
    hashMapOf(
        LanguageKeys.first to KeyboardLayouts.qwertyShift,
        LanguageKeys.second to KeyboardLayouts.secondQwertyShift,
        LanguageKeys.third to KeyboardLayouts.thirdQwertyShift,
        LanguageKeys.fourth to KeyboardLayouts.fourthQwertyShift,
        LanguageKeys.fifth to KeyboardLayouts.fifthQwertyShift,
        LanguageKeys.sixth to KeyboardLayouts.sixthQwertyShift,
        LanguageKeys.seventh to KeyboardLayouts.seventhQwertyShift,
        LanguageKeys.eighth to KeyboardLayouts.eighthQwertyShift,
        LanguageKeys.ninth to KeyboardLayouts.ninthQwertyShift,
    )

/**
 * Only the fourth language key has its own symbols layout; every other language falls back to
 * KeyboardLayouts.symbols.
 */
private val symbolKeys =
    hashMapOf(
        LanguageKeys.fourth to KeyboardLayouts.fourthSymbols
    )

/**
 * Shared by every call to nextLanguage; it starts at 0, so the first call returns the second
 * language, not the first.
 */
private var languageIndex = 0

// Cycles through the available languages, wrapping around after the last one
private fun nextLanguage(): Language {
    // With three languages the index goes 0, 1, 2, then back to 0 once it reaches size minus one.
    languageIndex = if (languageIndex >= Language.all().size - 1) 0 else languageIndex + 1
    return Language.all().get(languageIndex)
}

fun Context.createKeyboardLanguage(): KeyboardLanguage {
    val language = nextLanguage()

    // A key missing from the map yields null, so the default layout is used instead.
    val qwertyLayout = qwertyKeys.get(language.key()) ?: KeyboardLayouts.qwerty
    val qwertyShiftLayout = qwertyShiftKeys.get(language.key()) ?: KeyboardLayouts.qwertyShift
    val symbolsLayout = symbolKeys.get(language.key()) ?: KeyboardLayouts.symbols

    return KeyboardLanguage(
        Keyboard(this, qwertyLayout),
        Keyboard(this, qwertyShiftLayout),
        Keyboard(this, symbolsLayout),
        Keyboard(this, KeyboardLayouts.symbolsShift)
    )
}
