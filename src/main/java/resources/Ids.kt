/*
 * Holds view ids for the language dialog's close button and list.
 */
package resources

import com.callenor.translateall.android2023.R

object Ids {
    val closeButton = R.id.closeButton
    val languageList = R.id.languageList
}
