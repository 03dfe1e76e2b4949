/*
 * Holds one tried translation: source and target languages with their texts.
 */
package com.lantavel.model

import androidx.annotation.Keep
import languages.Language

@Keep
data class TryKeyboardModel(
    val sourceLanguage: Language,
    val sourceLanguageText: String,
    val targetLanguage: Language,
    val targetLanguageText: String,
)
