package com.callenor.translateall.android2023.presentation.ui.piano_tales

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.DetailBinding
import com.airbnb.lottie.LottieAnimationView

// The piano tales screen's names for the views of DetailBinding (FragmentPianoTalesBindingImpl).
val DetailBinding.tvFirstNote: AppCompatTextView get() = headerText
val DetailBinding.tvSecondNote: AppCompatTextView get() = bodyText
val DetailBinding.tvThirdNote: AppCompatTextView get() = footerText
val DetailBinding.buttonA: AppCompatImageView get() = startIcon
val DetailBinding.buttonB: AppCompatImageView get() = centerIcon
val DetailBinding.buttonC: AppCompatImageView get() = endIcon
val DetailBinding.lottieCorrectAnswer: LottieAnimationView get() = primaryAnimation
val DetailBinding.lottieWrongAnswer: LottieAnimationView get() = secondaryAnimation
