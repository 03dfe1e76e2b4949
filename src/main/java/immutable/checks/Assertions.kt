package immutable.checks

object Assertions {
    /** Checks an internal invariant when assertions are enabled (-ea). */
    fun assertTrue(condition: Boolean) {
        assert(condition)
    }
}
