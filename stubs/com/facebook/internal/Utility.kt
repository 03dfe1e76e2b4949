// Stand-in for the Facebook SDK's internal utility: data processing is not restricted.
package com.facebook.internal

object Utility {
    @JvmStatic fun isDataProcessingRestricted(): Boolean = false
}
