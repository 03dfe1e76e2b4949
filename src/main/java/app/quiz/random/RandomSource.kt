/*
 * Backs the abstract random source with java.util.Random.
 */
package app.quiz.random

import java.util.Random

/**
 * An [AbstractRandom] that hands every draw to a java.util.Random supplied by the subclass.
 */
abstract class RandomSource : AbstractRandom() {
    abstract val random: Random

    /**
     * Keeps the top bitCount bits of one nextInt, so 8 bits gives 0 to 255.
     */
    override fun nextBits(bitCount: Int): Int = takeUpperBits(random.nextInt(), bitCount)

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)

    override fun nextLong(): Long = random.nextLong()

    override fun nextBoolean(): Boolean = random.nextBoolean()

    override fun nextDouble(): Double = random.nextDouble()
}
