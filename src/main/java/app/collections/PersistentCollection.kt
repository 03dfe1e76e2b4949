/*
 * Layers read-only collection types: PersistentCollection and PersistentSet only narrow the
 * standard interfaces, while the buildable list and set return a new instance from addAll and hand
 * out a mutable Builder whose build produces the next persistent value.
 */
package app.collections

/** A read-only collection whose contents never change. */
interface PersistentCollection<out E> : Collection<E>

/** A read-only set whose contents never change. */
interface PersistentSet<out E> : Set<E>, PersistentCollection<E>

/** A persistent list that makes changed copies, directly or through a mutable [Builder]. */
interface BuildablePersistentList<E> : PersistentList<E> {
    fun addAll(elements: Collection<E>): BuildablePersistentList<E>

    fun builder(): Builder<E>

    interface Builder<E> : MutableList<E> {
        fun build(): BuildablePersistentList<E>
    }
}

/** A persistent set that makes changed copies, directly or through a mutable [Builder]. */
interface BuildablePersistentSet<E> : PersistentSet<E> {
    fun addAll(elements: Collection<E>): BuildablePersistentSet<E>

    fun builder(): Builder<E>

    interface Builder<E> : MutableSet<E> {
        fun build(): BuildablePersistentSet<E>
    }
}
