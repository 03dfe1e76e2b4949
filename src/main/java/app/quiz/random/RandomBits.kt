/*
 * Helpers for drawing random values from raw bits: checks for empty ranges, an integer log2,
 * taking the top bits, and forming a double in [0, 1).
 */
package app.quiz.random

internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

internal fun checkLongRangeBounds(from: Long, until: Long) =
    require(until > from) { "Random range is empty: [$from, $until)." }

/**
 * For 8 this gives 31 - 28 = 3; for 0 it gives 31 - 32 = -1.
 */
internal fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

/** Takes the upper [bitCount] bits of [bits]; 0 bits gives 0. */
internal fun takeUpperBits(bits: Int, bitCount: Int): Int =
    bits.ushr(32 - bitCount) and (-bitCount).shr(31)

/**
 * 26 high bits shifted left by 27, plus 27 low bits, make a 53-bit integer; dividing it by 2^53
 * keeps the result below 1.
 */
internal fun doubleFromParts(hi26: Int, low27: Int): Double =
    (hi26.toLong().shl(27) + low27) / (1L shl 53).toDouble()
