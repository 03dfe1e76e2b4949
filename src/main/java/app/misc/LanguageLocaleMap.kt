/*
 * Maps a two-letter language code to a language-region tag, for example "pt" to "pt-PT". Codes
 * outside the table, including region-tagged codes such as "pt-BR", get an empty result instead of
 * null.
 */
package app.misc

object LanguageLocaleMap {
    private val localeMap = hashMapOf(
        "ar" to "ar-SA",
        "de" to "de-DE",
        "en" to "en-US",
        "es" to "es-ES",
        "fr" to "fr-FR",
        "hi" to "hi-IN",
        "id" to "id-ID",
        "it" to "it-IT",
        "ms" to "ms-MY",
        "nl" to "nl-NL",
        "pt" to "pt-PT",
        "th" to "th-TH",
        "tr" to "tr-TR",
        "uz" to "uz-UZ"
    )

    fun getLanguageCode(languageCode: String): String =
        localeMap[languageCode] ?: ""
}
