/*
 * Read-only List over an enum's constants array, indexed by ordinal, so contains and indexOf check
 * one slot by identity instead of scanning. Serialization writes an EnumEntriesSerialized proxy in
 * its place.
 */
package enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(),
    EnumEntries<E>,
    Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: E): Boolean = element.ordinal in entries.indices && entries[element.ordinal] === element

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // Example: ordinal 4 in a 3-entry array returns -1 before any indexing.
        return if (ordinal >= entries.size || entries[ordinal] !== element) -1 else ordinal
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
