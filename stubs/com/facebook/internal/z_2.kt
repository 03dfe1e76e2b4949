// Stand-in for the Facebook SDK's internal utility: `U()` = data processing restricted (no).
package com.facebook.internal

object z_2 {
    @JvmStatic fun U(): Boolean = false
}
