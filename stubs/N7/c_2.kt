// Stand-in for Google Cloud Translate's Translate service (obfuscated N7.c_2), with TranslateOption (a_2) and
// Translation (b_2). Never reached: the cloud path stays off.
package N7

interface c_2 {
    /** translate(text, options). */
    fun a(text: String, vararg options: a_2): b_2

    /** TranslateOption: c = sourceLanguage, d = targetLanguage. */
    class a_2 private constructor(val name: String, val value: String?) {
        companion object {
            @JvmStatic
            fun c(language: String?): a_2 = a_2("source", language)

            @JvmStatic
            fun d(language: String?): a_2 = a_2("target", language)
        }
    }

    /** Translation: b = getTranslatedText. */
    interface b_2 {
        fun b(): String
    }
}
