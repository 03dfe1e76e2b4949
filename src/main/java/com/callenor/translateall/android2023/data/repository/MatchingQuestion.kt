package com.callenor.translateall.android2023.data.repository

/**
 * One matching question: the prompt in the target language, its native translation (the right
 * answer) and four native options that include it.
 */
data class MatchingQuestion(
    val prompt: String,
    val answer: String,
    val options: MutableList<String>
) {
    /** The right answer under the name the matching view model reads. */
    val text: String get() = answer
}
