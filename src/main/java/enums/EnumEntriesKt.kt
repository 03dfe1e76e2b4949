package enums

/**
 * Returns a new [EnumEntries] instance backed by [entries].
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
