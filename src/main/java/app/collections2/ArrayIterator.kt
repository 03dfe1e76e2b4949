/*
 * Walks a backing array forwards and backwards, while the cursor, hasNext and hasPrevious come
 * from ListIteratorBase. next reads and then advances, and previous steps back and then reads.
 */
package app.collections2

import java.util.NoSuchElementException

internal class ArrayIterator<T>(
    private val buffer: Array<T>,
    index: Int,
    size: Int,
) : ListIteratorBase<T>(index, size) {

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return buffer[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return buffer[--index]
    }
}
