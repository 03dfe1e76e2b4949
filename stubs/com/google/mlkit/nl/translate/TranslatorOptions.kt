// Stand-in for ML Kit's TranslatorOptions: source and target language codes.
package com.google.mlkit.nl.translate

class TranslatorOptions private constructor(val source: String, val target: String) {
    class Builder {
        private var source = "en"
        private var target = "es"
        fun setSourceLanguage(source: String): Builder = apply { this.source = source }
        fun setTargetLanguage(target: String): Builder = apply { this.target = target }
        fun build(): TranslatorOptions = TranslatorOptions(source, target)
    }
}
