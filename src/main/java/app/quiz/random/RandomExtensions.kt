/*
 * Reads nextInt's bits as unsigned, so -1 becomes 4294967295.
 */
package app.quiz.random

public fun AbstractRandom.rawToInt(): UInt = nextInt().toUInt()
