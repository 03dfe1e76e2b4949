package extensions

fun String.Companion.empty(): String = ""

fun Int.Companion.defaultValue(): Int = 0

fun String.Companion.logTag(): String = "App"

fun String?.orDefault(default: String = String.empty()): String = this ?: default

fun Int?.orDefault(default: Int = Int.defaultValue()): Int = this ?: default

fun String?.valueOrDefault(): String = orDefault()

fun String?.orDefaultString(): String = orDefault()

fun Int?.orDefaultInt(): Int = orDefault()
