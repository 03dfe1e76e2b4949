package app.misc

/** The levels' former name, still used inside LevelResolver. */
typealias Level = LevelResolver.LevelType

object LevelResolver {
    enum class LevelType(val threshold: Int, val number: Int) {
        LEVEL_1(10, 1),
        LEVEL_2(15, 2),
        LEVEL_3(20, 3),
        LEVEL_4(25, 4);

        /** The number kept in the settings (MATCHING_LEVEL). */
        val value: Int get() = number

        /** Phrases a category needs to be offered in the matching game: a first level's worth. */
        fun minimumPhrases(): Int = LEVEL_1.threshold

        /** The matching screens read the number in function form. */
        fun number(): Int = number

        /** Right answers a round of this level holds (piano tales reads it in this name). */
        val requiredCount: Int get() = threshold
    }

    /** The card swipe screen's name for [fromValue]. */
    fun from(value: Int): Level = fromValue(value)

    /**
     * Matches on number, not threshold: 2, 3 or 4 give that level, and anything else gives
     * LEVEL_1.
     */
    fun fromValue(scoreValue: Int): Level {
        return when (scoreValue) {
            Level.LEVEL_2.number -> Level.LEVEL_2
            Level.LEVEL_3.number -> Level.LEVEL_3
            Level.LEVEL_4.number -> Level.LEVEL_4
            else -> Level.LEVEL_1
        }
    }
    /**
     * Returns the next level, capped at LEVEL_4. For example, 1 gives LEVEL_2 and 4 stays LEVEL_4.
     */
    fun fromNumber(levelNumber: Number): Level {
        return when (levelNumber) {
            Level.LEVEL_1.number -> Level.LEVEL_2
            Level.LEVEL_2.number -> Level.LEVEL_3
            Level.LEVEL_3.number -> Level.LEVEL_4
            Level.LEVEL_4.number -> Level.LEVEL_4
            else -> Level.LEVEL_1
        }
    }

}
