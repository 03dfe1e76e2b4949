/*
 * Builds up to four quiz levels from the stored words. It shuffles the words, keeps up to 140 of
 * them, and turns each into a target/native question pair. It then shuffles the pairs again and
 * cuts fixed slices from that one list.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context
import com.callenor.translateall.android2023.data.model.WordUi

class QuestionLevelsRepository(
    private val context: Context,
    private val phrasesRepository: PhraseRepository,
    private val wordsRepository: WordRepository
) {

    suspend fun buildLevelQuestions(): PianoTalesQuestions {
        val wordsUi: List<WordUi> = wordsRepository.getAllWordUis()
        val pairs: List<PianoTalesQuestion> = wordsUi.shuffled().take(140).map { wordUi ->
            PianoTalesQuestion(
                questionTarget = wordUi.wordTargetTranslated,
                questionNative = wordUi.wordNativeTranslated
            )
        }.shuffled()

        // Safe sublists that won't throw if not enough items.
        val lvl1 = pairs.takeIf { it.size >= 10 }?.subList(0, 10)
        // Level sizes are 10, 15, 20 and 25 pairs. For example, with 30 words levels 1 and 2 are
        // filled and levels 3 and 4 are null. The slices do not overlap, so no question appears in
        // two levels.
        val lvl2 = pairs.takeIf { it.size >= 25 }?.subList(10, 25)
        val lvl3 = pairs.takeIf { it.size >= 45 }?.subList(25, 45)
        val lvl4 = pairs.takeIf { it.size >= 70 }?.subList(45, 70)

        return PianoTalesQuestions(lvl1, lvl2, lvl3, lvl4)
    }
}
