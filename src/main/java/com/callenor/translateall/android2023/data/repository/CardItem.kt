package com.callenor.translateall.android2023.data.repository

/**
 * One card of the card swipe game: the target text shown on the card, its native translation
 * (the right answer) first, and another native text offered beside it.
 */
data class CardItem(
    val question: String,
    val firstAnswer: String,
    val secondAnswer: String
)
