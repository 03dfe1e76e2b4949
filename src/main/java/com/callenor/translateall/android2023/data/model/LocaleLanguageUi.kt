/*
 * Holds a language list row whose flag path may be null and whose isSelected can change after
 * construction.
 */
package com.callenor.translateall.android2023.data.model

import androidx.annotation.Keep

@Keep
data class LocaleLanguageUi(
    val languageCode: String,
    val languageName: String,
    val languageFlagPath: String?,
    var isSelected: Boolean,
)
