/*
 * Forwards the words screen's navigateUp and getLoadingDialog to BaseFragment's navigateBack and
 * loadingDialog.
 */
package com.callenor.translateall.android2023.presentation.ui.survival_skills.words

import base.BaseFragment

internal fun BaseFragment<*, *>.navigateUp() = navigateBack()

internal fun BaseFragment<*, *>.getLoadingDialog() = loadingDialog()
