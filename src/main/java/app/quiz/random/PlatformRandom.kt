/*
 * Gives RandomSource a per-thread java.util.Random taken from RandomHolder.
 */
package app.quiz.random

import java.util.Random

class PlatformRandom : RandomSource() {
    private val randomHolder = RandomHolder()
    override val random: Random get() = randomHolder.get()
}
