package app.quiz.dialog

import app.databinding.LottieBinding
import com.airbnb.lottie.LottieAnimationView

// The answer animation dialog's names for the two animations of LottieBinding.
val LottieBinding.lottieCorrectAnswer: LottieAnimationView get() = lottieFirst
val LottieBinding.lottieWrongAnswer: LottieAnimationView get() = lottieSecond
