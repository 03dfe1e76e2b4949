/*
 * A xorwow generator: five state words shift like a queue, and a running addend is added to each
 * output.
 */
package app.quiz.random

import java.io.Serializable

class XorWowRandom(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : AbstractRandom(), Serializable {

    init {
        if ((x or y or z or w or v) == 0) throw IllegalArgumentException("Initial state must have at least one non-zero element.")
        // The first 64 outputs are discarded so that the seeds are mixed before any value is
        // returned.
        for (i in 0 until 64) nextInt()
    }

    constructor(seed1: Int, seed2: Int) :
            this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    override fun nextBits(bitCount: Int): Int =
        takeUpperBits(nextInt(), bitCount)

    override fun nextInt(): Int {
        // shift the state words and mix the oldest and newest into the new one
        var t = x
        t = t xor (t ushr 2)
        x = y; y = z; z = w; val v0 = v
        w = v0
        t = t xor (t shl 1) xor v0 xor (v0 shl 4)
        v = t
        // The addend grows by 362437 on every call, and the sum is returned in place of the raw
        // xorshift word.
        addend += 362437
        return t + addend
    }

    private companion object
}
