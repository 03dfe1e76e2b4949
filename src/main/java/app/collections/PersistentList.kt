/*
 * Gives persistent lists a subList that returns a view instead of a copy: the view checks bounds,
 * then reads from the backing list at an offset.
 */
package app.collections

import app.collections.checks.IndexChecks

interface PersistentList<out E> : List<E>, PersistentCollection<E> {

    private class SubList<E>(
        private val source: PersistentList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {
        override val size: Int

        init {
            IndexChecks.checkRange(fromIndex, toIndex, source.size)
            size = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
            IndexChecks.checkRange(fromIndex, toIndex, size)
            val offset = this.fromIndex
            // Offsets are applied to the original source rather than wrapping this view, so views
            // never chain: a view over 2..8 asked for 1..3 reads source 3..5.
            return SubList(source, fromIndex + offset, offset + toIndex)
        }

        override fun get(index: Int): E {
            IndexChecks.checkIndex(index, size)
            return source[fromIndex + index]
        }
    }

    override fun subList(startIndex: Int, endIndex: Int): PersistentList<E> = SubList(this, startIndex, endIndex)
}
