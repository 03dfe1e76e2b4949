/*
 * The values are compile-time constants, so they can serve as when branches. Their ordinals match
 * the KeyboardLayouts prefixes.
 */
package resources

/** The language codes (languages.Language.key) that have their own keyboard layouts. */
object LanguageKeys {
    const val first = "en"
    const val second = "tr"
    const val third = "es"
    const val fourth = "de"
    const val fifth = "fr"
    const val sixth = "pt"
    const val seventh = "ar"
    const val eighth = "th"
    const val ninth = "hi"
}
