/*
 * Adapts a BufferedReader to a one-pass Iterator that reads one line ahead.
 */
package app.io

import java.io.BufferedReader

/** Iterates the lines of [reader] (without line terminators) until the end of the stream. */
internal class LineReaderIterator(private val reader: BufferedReader) : Iterator<String> {
    private var nextValue: String? = null
    /**
     * Once readLine has returned null, this stops any further reads from the stream.
     */
    private var done = false

    override fun hasNext(): Boolean {
        if (nextValue == null && !done) {
            nextValue = reader.readLine()
            if (nextValue == null) done = true
        }
        return nextValue != null
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val answer = nextValue!!
        // Clearing the held line makes the next hasNext read a new one.
        nextValue = null
        return answer
    }
}
