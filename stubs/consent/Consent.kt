// Stand-in for the in-house consent flow started by App and the intro: no consent form exists
// here, so the flow ends at once as "not required".
package consent

import android.app.Application

class ConsentFlow private constructor() {
    class Builder(private val app: Application) {
        fun start() = ConsentFlow()
    }
}

object ConsentManager {
    fun interface ConsentListener { fun onConsentFinished(required: Boolean) }
    @JvmStatic var consentListener: ConsentListener? = null
    @JvmStatic fun createConsentListener() = ConsentListener { }
}
