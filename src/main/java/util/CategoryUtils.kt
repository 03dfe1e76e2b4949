/*
 * Null-safe string defaults, normalisation of language codes to their bare lowercase language
 * part, and a store link builder, all as pure functions on a stateless object. mapLanguageCode
 * puts a blank check in front of formatLanguageCode, and getStoreUrl uses orDefault so a null
 * package still yields a link.
 */
package util

/**
 * Text and language-code helpers shared by the mappers, repositories and language screens.
 */
object CategoryUtils {

    /** Null becomes "". */
    fun orDefault(value: String?): String = value ?: ""

    /** A null or empty value gives the fallback (e.g. a missing translation gives the English text). */
    fun orElse(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value

    /**
     * A device or stored code in the form the language list uses: lower case, region dropped
     * ("pt-BR", "pt_BR" -> "pt"), and Java's legacy "in" for Indonesian read as "id".
     */
    fun formatLanguageCode(code: String): String {
        // Lowercasing comes first, so "IN_ID" becomes "in_id", is cut to "in" and then returns
        // "id"; an empty code stays empty.
        val language = code.lowercase().substringBefore('-').substringBefore('_')
        return if (language == "in") "id" else language
    }

    /** Same as formatLanguageCode, with the fallback for a blank code. */
    fun mapLanguageCode(code: String?, fallback: String): String =
        if (code.isNullOrBlank()) fallback else formatLanguageCode(code)

    /** The store page of the given package. */
    fun getStoreUrl(packageName: String?): String =
        "https://play.google.com/store/apps/details?id=" + orDefault(packageName)
}
