package layouts

/** Layout variants of the exit dialog. */
object Layouts {
    const val DEFAULT = 0
}
