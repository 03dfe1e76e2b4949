/*
 * Builds analytics parameter bundles from key-value pairs.
 */
package app.util

import android.os.Bundle
import androidx.core.os.bundleOf

object MapUtils {
    /** Event parameters as a Bundle, e.g. paramsOf("time_past" to 12L). */
    @JvmStatic fun paramsOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
