package languages

import java.util.Locale

/**
 * A language the keyboard and its translator offer: [code] is the ISO code the translator takes, [name] the
 * language's own name.
 */
data class Language(val code: String, val name: String) {
    /** The key that picks this language's keyboard layouts (see resources.LanguageKeys). */
    fun key(): String = code

    companion object {
        private val codes = listOf("en", "tr", "es", "de", "fr", "it", "pt", "nl", "id", "ms", "uz", "ar", "th", "hi")
        private val all = codes.map { Language(it, Locale(it).getDisplayLanguage(Locale(it)).replaceFirstChar { c -> c.uppercase() }) }

        fun all(): List<Language> = all
    }
}
