/*
 * Holds matching questions grouped into four levels, where any level may be null.
 */
package com.callenor.translateall.android2023.data.repository

data class MatchingQuestions(
    val level1Questions: List<MatchingQuestion>?,
    val level2Questions: List<MatchingQuestion>?,
    val level3Questions: List<MatchingQuestion>?,
    val level4Questions: List<MatchingQuestion>?
)
