package ext

/** Null becomes "". */
fun orDefault(value: String?): String = value ?: ""

/** A null or empty value gives the fallback. */
fun orFallback(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value
