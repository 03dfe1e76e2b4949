/*
 * Shows a full-screen, see-through dialog that plays a correct or wrong answer animation with a
 * matching sound, then closes itself and calls back. playResult picks the sound and animation,
 * then calls show(). show() triggers onCreate, which sets the content view and adds end and cancel
 * listeners to both animation views. Either listener leads to finish(), which dismisses the
 * dialog, runs the stored callback and releases the player.
 */
package app.quiz.dialog

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.R
import app.databinding.DialogMatchingQuestionResultAnimationBinding
import extensions.hide
import extensions.show

class AnswerAnimationDialog(context: Context) : AlertDialog(context) {

    private val bindingLazy = lazy { inflateBinding(context) }

    private var onFinished: (() -> Unit)? = null
    private var mediaPlayer: MediaPlayer? = null
    private fun binding() = bindingLazy.value

    fun playResult(
        correct: Boolean,
        onFinished: () -> Unit
    ) {
        // Kept until finish() runs it; a later call replaces it.
        this.onFinished = onFinished

        if (correct) {
            mediaPlayer = MediaPlayer.create(context, R.raw.correct_answer)

            binding().lottieCorrectAnswer.show()
            binding().lottieWrongAnswer.hide()

            binding().lottieCorrectAnswer.playAnimation()
        } else {
            mediaPlayer = MediaPlayer.create(context, R.raw.wrong_answer)

            binding().lottieWrongAnswer.show()
            binding().lottieCorrectAnswer.hide()

            binding().lottieWrongAnswer.playAnimation()
        }

        // MediaPlayer.create returns null when the sound cannot be prepared, and the safe call
        // then skips the sound.
        mediaPlayer?.start()
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setDimAmount(0f)

        setContentView(binding().root)

        // Dialog.onCreate runs once per instance, on the first show(), so each view gets one
        // listener even when playResult is called again.
        attachAnimationListeners()
    }

    private fun attachAnimationListeners() {
        binding().lottieCorrectAnswer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
                finish()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding().lottieWrongAnswer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
                finish()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun finish() {
        dismiss()

        // The callback is cleared after the call because both cancel and end events reach
        // finish(), so a cancel followed by an end runs it only once; the player is released and
        // set to null for the same reason.
        onFinished?.invoke()
        onFinished = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun inflateBinding(context: Context): DialogMatchingQuestionResultAnimationBinding {
        return DialogMatchingQuestionResultAnimationBinding.inflate(LayoutInflater.from(context))
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart, once the window exists, so the transparent, undimmed window covers the
        // whole screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
