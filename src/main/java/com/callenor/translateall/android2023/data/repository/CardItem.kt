package com.callenor.translateall.android2023.data.repository

/**
 * One card of the card swipe game: imageUrl holds the target text shown on the card,
 * textForOptions its native translation (the right answer), text another native text offered
 * beside it.
 */
data class CardItem(
    val imageUrl: String,
    val textForOptions: String,
    val text: String
) {
    /** The names the card screen reads: the card's text and its two answers, right one first. */
    val question: String get() = imageUrl
    val firstAnswer: String get() = textForOptions
    val secondAnswer: String get() = text
}
