/*
 * Serialization proxy that stores only the enum class; readResolve rebuilds the entries from its
 * constants.
 */
package enums

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    private companion object
}
