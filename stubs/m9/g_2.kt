// Stand-in for ML Kit's TranslatorOptions (obfuscated m9.g_2): source and target language codes.
package m9

class g_2 private constructor(val source: String, val target: String) {
    /** TranslatorOptions.Builder: b = setSourceLanguage, c = setTargetLanguage, a = build. */
    class a_2 {
        private var source = "en"
        private var target = "es"
        fun b(source: String): a_2 = apply { this.source = source }
        fun c(target: String): a_2 = apply { this.target = target }
        fun a(): g_2 = g_2(source, target)
    }
}
