/*
 * Holds one question's text in the target and native languages.
 */
package com.callenor.translateall.android2023.data.repository

data class PianoTalesQuestion(
    val questionTarget: String,
    val questionNative: String
)
