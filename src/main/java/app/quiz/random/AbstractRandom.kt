/*
 * Builds booleans, ints, longs and doubles from two primitives a subclass supplies, nextBits and
 * nextInt. Ranged methods take exact bits for power-of-two spans, use rejection for other spans
 * and redraw whole values when the span overflows. The companion instance forwards every call to
 * the generator from PlatformSupport.defaultRandom().
 */
package app.quiz.random

import java.io.Serializable
import platform.PlatformSupport

abstract class AbstractRandom {
    abstract fun nextBits(bitCount: Int): Int

    open fun nextBoolean(): Boolean = nextBits(1) != 0

    abstract fun nextInt(): Int

    open fun nextInt(until: Int): Int = nextInt(0, until)

    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val n = until - from
        var rv: Int
        // n is negative only when until - from overflows. Int.MIN_VALUE is the one overflowed
        // span, exactly 2^31 (from -1, until Int.MAX_VALUE), that is still a power of two.
        if (n > 0 || n == Int.MIN_VALUE) {
            // range size is a power of two: take exactly the needed bits
            if (n and -n == n) {
                val nBits = fastLog2(n)
                rv = nextBits(nBits)
            } else {
                // bits runs from 0 to 2^31-1, and bits - rv is the start of its block of n values.
                // Adding n - 1 turns the sum negative only when that block runs past
                // Int.MAX_VALUE, so draws in a partial top block are redrawn and every remainder
                // stays equally likely.
                do {
                    val bits = nextInt() ushr 1
                    rv = bits % n
                } while ((bits - rv + (n - 1)) < 0)
            }
            return from + rv
        } else {
            // The span is too large for an Int difference, so whole ints are drawn until one falls
            // in range.
            while (true) {
                rv = nextInt()
                if (rv in from until until) return rv
            }
        }
    }

    open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    open fun nextLong(until: Long): Long = nextLong(0, until)

    open fun nextLong(from: Long, until: Long): Long {
        checkLongRangeBounds(from, until)
        val n = until - from
        var rv: Long

        if (n > 0) {
            if (n and -n == n) {
                val nBits = n.toInt()
                val nHigh = (n ushr 32).toInt()
                // For a power-of-two n, nBits is nonzero only when its single bit is in the low
                // word. So n = 16 takes 4 bits, n = 2^32 takes one full int read as unsigned, and
                // n = 2^40 takes 8 high bits plus a full low word.
                rv = when {
                    nBits != 0 -> nextBits(fastLog2(nBits)).toLong() and 0xFFFFFFFFL
                    nHigh == 1 -> nextInt().toLong() and 0xFFFFFFFFL
                    else -> {
                        val high = nextBits(fastLog2(nHigh)).toLong() shl 32
                        val low = nextInt().toLong() and 0xFFFFFFFFL
                        high + low
                    }
                }
            } else {
                do {
                    val bits = nextLong() ushr 1
                    rv = bits % n
                } while (bits - rv + (n - 1) < 0)
            }
            return from + rv
        } else {
            while (true) {
                rv = nextLong()
                if (rv in from until until) return rv
            }
        }
    }

    open fun nextDouble(): Double {
        // 26 plus 27 bits give 53, the width of a Double's significand.
        return doubleFromParts(nextBits(26), nextBits(27))
    }

    companion object Default : AbstractRandom(), Serializable {
        private val defaultRandomImpl: AbstractRandom = PlatformSupport.defaultRandom()

        // serialized form that resolves back to this shared instance
        private object Serialized : Serializable {
            private fun readResolve(): Any = Default
        }

        /**
         * Java serialization writes Serialized in place of Default, and its readResolve returns
         * Default, so deserializing never creates a second instance.
         */
        private fun writeReplace(): Any = Serialized

        override fun nextBits(bitCount: Int): Int {
            return defaultRandomImpl.nextBits(bitCount)
        }

        override fun nextBoolean(): Boolean {
            return defaultRandomImpl.nextBoolean()
        }

        override fun nextInt(): Int {
            return defaultRandomImpl.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return defaultRandomImpl.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return defaultRandomImpl.nextInt(from, until)
        }

        override fun nextLong(): Long {
            return defaultRandomImpl.nextLong()
        }

        override fun nextLong(until: Long): Long {
            return defaultRandomImpl.nextLong(until)
        }

        override fun nextLong(from: Long, until: Long): Long {
            return defaultRandomImpl.nextLong(from, until)
        }

        override fun nextDouble(): Double {
            return defaultRandomImpl.nextDouble()
        }
    }
}
