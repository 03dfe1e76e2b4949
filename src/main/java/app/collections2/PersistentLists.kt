/*
 * Backs an empty persistent list and the lists derived from it with plain arrays. get and
 * listIterator check bounds before reading, and changes go through a Builder over an ArrayList
 * copy that build snapshots into a new array.
 */
package app.collections2

import app.collections.BuildablePersistentList

object PersistentLists {
    fun <E> empty(): BuildablePersistentList<E> = ArrayPersistentList(emptyArray())
}

/** A persistent list over one array that is never written after construction. */
internal class ArrayPersistentList<E>(private val buffer: Array<Any?>) : AbstractPersistentList<E>() {
    override val size: Int get() = buffer.size

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        app.collections.checks.IndexChecks.checkIndex(index, size)
        return buffer[index] as E
    }

    @Suppress("UNCHECKED_CAST")
    override fun listIterator(index: Int): ListIterator<E> {
        // Passing size as both toIndex and size checks 0 <= index <= size, so an iterator may
        // start just past the end, such as index 3 of a three-element list.
        app.collections.checks.IndexChecks.checkRange(index, size, size)
        return ArrayIterator(buffer as Array<E>, index, size)
    }

    override fun builder(): BuildablePersistentList.Builder<E> = Builder(ArrayList(this))

    private class Builder<E>(private val list: ArrayList<E>) : MutableList<E> by list, BuildablePersistentList.Builder<E> {
        override fun build(): BuildablePersistentList<E> = ArrayPersistentList(list.toTypedArray<Any?>())
    }
}
