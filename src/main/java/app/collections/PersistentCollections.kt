/*
 * Converts any Iterable into a persistent list or set. The receiver is returned as is when it
 * already is one, built when it is a builder, and otherwise copied into an empty persistent
 * collection. The add helpers use one bulk addAll for a Collection and fill a builder for other
 * iterables.
 */
package app.collections

import app.collections.sets.PersistentSets
import app.collections2.PersistentLists

/**
 * Only the PersistentList interface is checked; anything else is copied.
 */
fun <E> Iterable<E>.asPersistentList(): PersistentList<E> =
    (this as? PersistentList<E>) ?: toPersistentList()

fun <E> Iterable<E>.toPersistentList(): BuildablePersistentList<E> =
    (this as? BuildablePersistentList<E>) ?: (this as? BuildablePersistentList.Builder<E>)?.build() ?: emptyPersistentList<E>().addAllToList(this)

fun <E> emptyPersistentList(): BuildablePersistentList<E> = PersistentLists.empty()

fun <E> BuildablePersistentList<E>.addAllToList(elements: Iterable<E>): BuildablePersistentList<E> =
    if (elements is Collection) addAll(elements) else builder().apply { addAll(elements) }
        .build()

fun <E> Iterable<E>.asPersistentSet(): PersistentSet<E> =
    (this as? PersistentSet<E>) ?: (this as? BuildablePersistentSet.Builder<E>)?.build() ?: emptyPersistentSet<E>().addAllToSet(this)

fun <E> emptyPersistentSet(): BuildablePersistentSet<E> = PersistentSets.empty()

fun <E> BuildablePersistentSet<E>.addAllToSet(elements: Iterable<E>): BuildablePersistentSet<E> =
    if (elements is Collection) addAll(elements)
    else builder().apply { addAll(elements) }.build()
