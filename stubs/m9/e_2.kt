// Stand-in for ML Kit's Translation (obfuscated m9.e_2): getClient(options).
package m9

object e_2 {
    @JvmStatic
    fun a(options: g_2): f_2 = f_2(options)
}
