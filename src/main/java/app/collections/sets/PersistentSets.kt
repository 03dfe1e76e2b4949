/*
 * Provides an empty insertion-ordered persistent set, and every change to it goes through a
 * Builder that works on its own LinkedHashSet copy of the elements.
 */
package app.collections.sets

import app.collections.BuildablePersistentSet

object PersistentSets {
    fun <E> empty(): BuildablePersistentSet<E> = OrderedPersistentSet(LinkedHashSet())
}

/** A persistent set in insertion order over a set that is never written after construction. */
internal class OrderedPersistentSet<E>(private val elements: LinkedHashSet<E>) : AbstractSet<E>(), BuildablePersistentSet<E> {
    override val size: Int get() = elements.size

    override fun iterator(): Iterator<E> = elements.iterator()

    override fun contains(element: E): Boolean = elements.contains(element)

    /**
     * An element already present keeps its first position; adding b and then a to the set {a}
     * yields a set that iterates a, b.
     */
    override fun addAll(elements: Collection<E>): BuildablePersistentSet<E> = builder().apply { addAll(elements) }.build()

    override fun builder(): BuildablePersistentSet.Builder<E> = Builder(LinkedHashSet(elements))

    private class Builder<E>(private val set: LinkedHashSet<E>) : MutableSet<E> by set, BuildablePersistentSet.Builder<E> {
        // Copies again, so later writes to the builder leave the returned set unchanged.
        override fun build(): BuildablePersistentSet<E> = OrderedPersistentSet(LinkedHashSet(set))
    }
}
