/*
 * Exposes the no-premium string resource id as a static Java field.
 */
package app.common

import com.callenor.translateall.android2023.R

object CommonStrings {
    @JvmField val noPremium = R.string.no_premium
}
