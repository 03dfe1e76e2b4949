/*
 * Exposes the restore_failed string resource id as a Java field.
 */
package app.res

import com.callenor.translateall.android2023.R

object PurchaseErrorMessages {
    @JvmField val restoreFailed = R.string.restore_failed
}
