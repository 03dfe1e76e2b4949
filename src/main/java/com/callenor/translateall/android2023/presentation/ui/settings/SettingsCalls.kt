/*
 * Extends SettingsFragment with a refresh that asks its view model for the target languages, then
 * the source languages, then re-applies the labels.
 */
package com.callenor.translateall.android2023.presentation.ui.settings

/** The refresh button: reads both language lists again and re-applies the labels. */
internal fun SettingsFragment.refresh() {
    viewModel.loadTargetLanguages()
    viewModel.loadSourceLanguages()
    refreshLabels()
}
