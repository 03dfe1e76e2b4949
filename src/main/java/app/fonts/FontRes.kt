/*
 * Exposes the translate_font resource id under the name bubbleFont.
 */
package app.fonts

import com.callenor.translateall.android2023.R

object FontRes {
    val bubbleFont = R.font.translate_font
}
