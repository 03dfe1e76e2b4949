package fontres

import com.callenor.translateall.android2023.R

object Fonts {
    val keyboardFont = R.font.translate_font
}
