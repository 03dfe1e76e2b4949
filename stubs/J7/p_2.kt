// Stand-in for Google auth's GoogleCredentials (obfuscated J7.p_2). Cloud translation is off here: reading
// credentials always fails, so ITranslator skips the cloud path.
package J7

import java.io.IOException
import java.io.InputStream

class p_2 private constructor() {
    companion object {
        /** fromStream(stream). */
        @JvmStatic
        fun A(stream: InputStream): p_2 = throw IOException("cloud translation is not available")
    }
}
