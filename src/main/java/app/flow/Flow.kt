/*
 * Names Kotlin's Sequence as Flow and turns an iterator into one.
 */
package app.flow

/** A lazily evaluated sequence of values: kotlin's Sequence. */
typealias Flow<T> = Sequence<T>

object FlowUtils {
    /** A sequence over [iterator] that can be iterated only once. */
    fun <T> asFlow(iterator: Iterator<T>): Flow<T> = iterator.asSequence()
}
