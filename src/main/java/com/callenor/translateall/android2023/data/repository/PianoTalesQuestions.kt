package com.callenor.translateall.android2023.data.repository

/**
 * Quiz questions grouped by level; a level is null when there are not enough words for it.
 */
data class PianoTalesQuestions(
    val level1Questions: List<PianoTalesQuestion>?,
    val level2Questions: List<PianoTalesQuestion>?,
    val level3Questions: List<PianoTalesQuestion>?,
    val level4Questions: List<PianoTalesQuestion>?
)
