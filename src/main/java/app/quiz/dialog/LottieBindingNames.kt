/*
 * Exposes lottieFirst as the correct-answer animation and lottieSecond as the wrong-answer
 * animation, as read-only extension properties.
 */
package app.quiz.dialog

import app.databinding.DialogMatchingQuestionResultAnimationBinding
import com.airbnb.lottie.LottieAnimationView

// The answer animation dialog's names for the two animations of DialogMatchingQuestionResultAnimationBinding.
val DialogMatchingQuestionResultAnimationBinding.lottieCorrectAnswer: LottieAnimationView get() = lottieFirst
val DialogMatchingQuestionResultAnimationBinding.lottieWrongAnswer: LottieAnimationView get() = lottieSecond
