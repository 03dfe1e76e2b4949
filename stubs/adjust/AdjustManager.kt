// Stand-in for the in-house Adjust set-up helper (app token, revenue events, attribution
// listener): it keeps the settings it is given and starts nothing.
package adjust

import android.app.Application
import com.adjust.sdk.OnAttributionChangedListener

class AdjustManager private constructor() {
    class Builder(val app: Application, val mainActivity: Class<*>, val formString: String?) {
        var appName: String? = null; private set
        var revenueMap: Map<String, String> = emptyMap(); private set
        var attributionListener: OnAttributionChangedListener? = null; private set
        fun setAppName(name: String, userId: String?) = apply { appName = name }
        fun fetchOnStart() = this
        fun setRevenueMap(map: HashMap<String, String>) = apply { revenueMap = map }
        fun setAttributionListener(listener: OnAttributionChangedListener) = apply { attributionListener = listener }
        fun build() = AdjustManager()
    }

    companion object {
        var isEnabled = false
            private set
        @JvmStatic fun setEnabled(enabled: Boolean) { isEnabled = enabled }
    }
}
