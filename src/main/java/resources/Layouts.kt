/*
 * Holds the language dialog's layout resource id.
 */
package resources

import com.callenor.translateall.android2023.R

object Layouts {
    val languageDialog = R.layout.language_dialog
}
