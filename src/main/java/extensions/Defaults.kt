package extensions

/** Null becomes "". */
fun String?.orDefault(): String = this ?: ""

/** Null becomes 0. */
fun Int?.orDefault(): Int = this ?: 0

/** The empty string, as String.empty(). */
fun String.Companion.empty(): String = ""
