/*
 * Gives the bookmarked understanding screen short names: progressDialog stands for BaseFragment's
 * loadingDialog(), and tvTitle stands for the binding's textView.
 */
package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked

import app.databinding.FragmentUnderstandingBookmarkedBinding
import base.BaseFragment

/**
 * This is a getter, so every read makes a fresh loadingDialog() call.
 */
internal val BaseFragment<*, *>.progressDialog get() = loadingDialog()

// The name the screen reads for the title view of its binding.
internal val FragmentUnderstandingBookmarkedBinding.tvTitle get() = textView
