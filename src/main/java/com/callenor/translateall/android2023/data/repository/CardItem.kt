package com.callenor.translateall.android2023.data.repository

/**
 * One card of the card swipe game: imageUrl holds the target text shown on the card,
 * textForOptions its native translation, text another native text offered beside it.
 */
data class CardItem(
    val imageUrl: String,
    val textForOptions: String,
    val text: String
) {
    /** The names the card swipe screen reads: the card's text and the two answers offered. */
    val question: String get() = imageUrl
    val firstAnswer: String get() = textForOptions
    val secondAnswer: String get() = text
}
