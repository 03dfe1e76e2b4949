/*
 * These are renames only: each property returns the binding's own field with no lookup. The first,
 * second and third notes map to the header, body and footer texts, and buttons A, B and C map to
 * the start, center and end icons, in that order.
 */
package com.callenor.translateall.android2023.presentation.ui.piano_tales

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.FragmentPianoTalesBinding
import com.airbnb.lottie.LottieAnimationView

// The piano tales screen's names for the views of FragmentPianoTalesBinding (FragmentPianoTalesBindingImpl).
val FragmentPianoTalesBinding.tvFirstNote: AppCompatTextView get() = headerText
val FragmentPianoTalesBinding.tvSecondNote: AppCompatTextView get() = bodyText
val FragmentPianoTalesBinding.tvThirdNote: AppCompatTextView get() = footerText
val FragmentPianoTalesBinding.buttonA: AppCompatImageView get() = startIcon
val FragmentPianoTalesBinding.buttonB: AppCompatImageView get() = centerIcon
val FragmentPianoTalesBinding.buttonC: AppCompatImageView get() = endIcon
/**
 * primaryAnimation plays the correct-answer role and secondaryAnimation the wrong-answer role;
 * swapping these two lines swaps the feedback.
 */
val FragmentPianoTalesBinding.lottieCorrectAnswer: LottieAnimationView get() = primaryAnimation
val FragmentPianoTalesBinding.lottieWrongAnswer: LottieAnimationView get() = secondaryAnimation
