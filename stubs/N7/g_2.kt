// Stand-in for Google Cloud Translate's TranslateOptions (obfuscated N7.g_2). Never reached: the credentials
// stand-in (J7.p_2) always fails first.
package N7

class g_2 private constructor() {
    /** TranslateOptions.Builder: l = setCredentials, o = build. */
    class b_2 {
        fun l(credentials: J7.p_2): b_2 = this
        fun o(): g_2 = g_2()
    }

    /** getService(). */
    fun H(): c_2 = throw UnsupportedOperationException("cloud translation is not available")

    companion object {
        /** newBuilder(). */
        @JvmStatic
        fun X(): b_2 = b_2()
    }
}
