package preferences

import android.content.Context
import languages.Language

/**
 * The keyboard's and translator's language pair, stored as indices into [Language.all] (default English to
 * Spanish), and the language pairs whose translation models are ready ("en_es").
 */
class LanguagePreference private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("language_preference", Context.MODE_PRIVATE)

    fun getSourceIndex(): Int = prefs.getInt(SOURCE, Language.all().indexOfFirst { it.code == "en" })
    fun getTargetIndex(): Int = prefs.getInt(TARGET, Language.all().indexOfFirst { it.code == "es" })
    fun setSourceIndex(index: Int) = prefs.edit().putInt(SOURCE, index).apply()
    fun setTargetIndex(index: Int) = prefs.edit().putInt(TARGET, index).apply()

    fun getSourceLanguage(): Language = Language.all()[getSourceIndex()]
    fun getTargetLanguage(): Language = Language.all()[getTargetIndex()]
    fun sourceLanguage(): String? = getSourceLanguage().code
    fun targetLanguage(): String? = getTargetLanguage().code
    fun getSourceName(): String = getSourceLanguage().name
    fun getTargetName(): String = getTargetLanguage().name

    /** Sets the pair by codes; a code the list does not hold leaves that side unchanged. */
    fun setLanguages(source: String, target: String) {
        Language.all().indexOfFirst { it.code == source }.takeIf { it >= 0 }?.let { setSourceIndex(it) }
        Language.all().indexOfFirst { it.code == target }.takeIf { it >= 0 }?.let { setTargetIndex(it) }
    }

    fun hasDictionaries(vararg names: String): Boolean =
        prefs.getStringSet(DICTIONARIES, emptySet())!!.containsAll(names.toList())

    fun addDictionaries(vararg names: String) =
        prefs.edit().putStringSet(DICTIONARIES, prefs.getStringSet(DICTIONARIES, emptySet())!! + names).apply()

    companion object {
        private const val SOURCE = "source_index"
        private const val TARGET = "target_index"
        private const val DICTIONARIES = "dictionaries"
        /** A view of the app's own preference file (the system keeps one per process), so every caller sees one pair. */
        @JvmStatic
        fun getInstance(context: Context): LanguagePreference = LanguagePreference(context.applicationContext)

        /** The same preference; the context must not be null. */
        @JvmStatic
        fun from(context: Context?): LanguagePreference = getInstance(requireNotNull(context))
    }
}
