/*
 * Turns a locale language into its list-row model, deriving the flag asset path and whether it is
 * the chosen language.
 */
package mapping

import com.callenor.translateall.android2023.data.model.LocaleLanguage
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi

object LocaleLanguageMapper {
/**
 * isSelected uses exact, case-sensitive equality with langCode, and a languageFlag of "x" gives
 * the path "x.svg".
 */
fun toUi(language: LocaleLanguage, langCode: String): LocaleLanguageUi {
    return LocaleLanguageUi(
        languageCode = language.languageCode,
        languageName = language.languageName,
        languageFlagPath = language.languageFlag + ".svg",
        isSelected = langCode == language.languageCode
    )
}
}
