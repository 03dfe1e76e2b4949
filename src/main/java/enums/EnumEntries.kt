package enums

/** The constants of one enum class as an immutable list in declaration order. */
interface EnumEntries<E : Enum<E>> : List<E>

/**
 * Returns a new [EnumEntries] instance backed by [entries].
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
