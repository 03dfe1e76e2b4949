/*
 * Checks that XorWowRandom gives the same draws for the same seed pair, keeps every bounded draw
 * inside its half-open range, and throws IllegalArgumentException for empty ranges and a rejected
 * starting state.
 */
package app.quiz.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomCopiesTest {
    @Test
    fun xorWowRepeatsItsSequenceForASeedAndKeepsDrawsInRange() {
        val first = XorWowRandom(42, 7)
        val second = XorWowRandom(42, 7)
        val a = List(20) { first.nextInt() }
        assertEquals(a, List(20) { second.nextInt() })
        // Changing only the first seed, from 42 to 43, must change the twenty-draw list.
        assertNotEquals(a, List(20) { XorWowRandom(43, 7).nextInt() })

        val r = XorWowRandom(1, 2)
        repeat(200) {
            assertTrue(r.nextInt(3, 10) in 3 until 10)
            assertTrue(r.nextInt(16) in 0 until 16)
            assertTrue(r.nextLong(1L shl 40) in 0 until (1L shl 40))
            assertTrue(r.nextDouble().let { it >= 0.0 && it < 1.0 })
        }
        // The range 5 until 6 holds a single value, so the default generator can only answer 5.
        assertTrue(AbstractRandom.Default.nextInt(5, 6) == 5)
    }

    @Test
    fun emptyRangesAndAllZeroStateAreRefused() {
        assertThrowsIae { XorWowRandom(0, 0, 0, 0, 0, 1) }
        assertThrowsIae { XorWowRandom(1, 2).nextInt(5, 5) }
        assertThrowsIae { AbstractRandom.Default.nextLong(3, 2) }
    }

    /**
     * Passes only when the block throws IllegalArgumentException; a normal return falls through to
     * the AssertionError.
     */
    private fun assertThrowsIae(block: () -> Unit) {
        try {
            block()
        } catch (e: IllegalArgumentException) {
            return
        }
        throw AssertionError("IllegalArgumentException expected")
    }
}
