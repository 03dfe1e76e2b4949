// Stand-in for ML Kit's DownloadConditions (obfuscated g9.b_2); the stand-in needs no download, so it holds nothing.
package g9

class b_2 private constructor() {
    /** DownloadConditions.Builder. */
    class a_2 {
        fun a(): b_2 = b_2()
    }
}
