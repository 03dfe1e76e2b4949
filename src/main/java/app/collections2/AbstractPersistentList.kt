/*
 * Gives persistent lists shared defaults built on members that subclasses supply. Membership uses
 * indexOf, bulk adds go through builder() and build(), and both iterators come from
 * listIterator(index).
 */
package app.collections2

import app.collections.PersistentList as ImmutableList
import app.collections.BuildablePersistentList as PersistentList

internal abstract class AbstractPersistentList<E> : AbstractList<E>(), PersistentList<E> {

    override fun addAll(elements: Collection<E>): PersistentList<E> {
        return builder().apply { addAll(elements) }.build()
    }

    override fun contains(element: E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { contains(it) }
    }

    /**
     * Picks the PersistentList interface's subList over AbstractList's, so the result is typed as
     * ImmutableList.
     */
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = super<PersistentList>.subList(fromIndex, toIndex)

    override fun iterator(): Iterator<E> = listIterator()
    override fun listIterator(): ListIterator<E> = listIterator(0)
}
