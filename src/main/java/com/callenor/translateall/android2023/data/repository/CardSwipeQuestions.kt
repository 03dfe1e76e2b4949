/*
 * Holds the four card levels; a level is null when there were too few cards for it.
 */
package com.callenor.translateall.android2023.data.repository

data class CardSwipeQuestions(
    val level1Questions: List<CardItem>?,
    val level2Questions: List<CardItem>?,
    val level3Questions: List<CardItem>?,
    val level4Questions: List<CardItem>?,
)
