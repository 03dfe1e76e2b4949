/*
 * Runs a timed note-matching game: three note views slide across the screen while the player taps
 * words in a list below them. When the view model emits levels, its current items go into
 * wordAdapter and runNoteSequence starts three sliding loops that take questions from one shared
 * view-model queue. Each tap reaches onWordSelected, which compares the tapped question with the
 * text on the notes, updates lives and heart icons, and plays sound and animation feedback. Every
 * coroutine job is registered with the view model so that showUnfinishedDialog can cancel them
 * before finishGame opens the result dialog. From that dialog, a rewarded ad or a purchase
 * restarts the round through resetNoteLayouts.
 */
package com.callenor.translateall.android2023.presentation.ui.piano_tales

import android.animation.Animator
import android.media.MediaPlayer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentPianoTalesBinding
import res.Colors
import res.Sounds
import res.Drawables
import res.Layouts
import app.misc.HelpDialogFragment
import billing.BillingHelper
import com.callenor.translateall.android2023.data.repository.PianoTalesQuestions
import com.callenor.translateall.android2023.data.repository.PianoTalesQuestion
import extensions.ColorResolver
import extensions.LiveDataObserver
import extensions.TextHighlighter
import extensions.ViewVisibility
import base.BaseFragment
import base.WordAdapter
import dialogs.MessageDialog
import dialogs.ResultDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.misc.showRewardedAd

class PianoTalesFragment : BaseFragment<FragmentPianoTalesBinding, PianoTalesVM>() {
    companion object {
        /**
         * Returns a random pause from 600 to 1000 ms inclusive, used to stagger the start of the
         * three note loops.
         */
        private fun pickRandomDelay(): Long = (600L..1000L).random()
    }

    /**
     * Holds at most one player, because playFeedback releases the previous one before creating the
     * next.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Lazy because requireContext only works once the fragment is attached; the adapter calls back
     * into onWordSelected on a tap and onGameCompletedListener when its game ends.
     */
    private val wordAdapter by lazy {
        WordAdapter(requireContext(),
            ::onWordSelected,
            ::onGameCompletedListener)
    }
    private val messageDialog by lazy {
        MessageDialog(requireContext())
    }
    private val resultDialog by lazy {
        ResultDialog(requireContext())
    }

    /**
     * Returns true when the tapped question's target equals the text now shown on any note; only
     * the first matching note is restyled as correct.
     */
    private fun onWordSelected(question: PianoTalesQuestion): Boolean {
        var isCorrect = false

        // Check against the first, then the second, then the third note
        if (question.questionTarget == binding.tvFirstNote.text) {
            isCorrect = true
            binding.tvFirstNote.setBackgroundResource(
                Drawables.correctBackground)
            TextHighlighter.clear(binding.tvFirstNote)
            binding.tvFirstNote.setTextColor(
                ColorResolver.resolve(requireContext(), Colors.correctTextColor)
            )
        } else if (question.questionTarget == binding.tvSecondNote.text) {
            isCorrect = true
            binding.tvSecondNote.setBackgroundResource(
                Drawables.correctBackground)
            TextHighlighter.clear(binding.tvSecondNote)
            binding.tvSecondNote.setTextColor(
                ColorResolver.resolve(requireContext(), Colors.correctTextColor)
            )
        } else if (question.questionTarget == binding.tvThirdNote.text) {
            isCorrect = true
            binding.tvThirdNote.setBackgroundResource(
                Drawables.correctBackground)
            TextHighlighter.clear(binding.tvThirdNote)
            binding.tvThirdNote.setTextColor(
                ColorResolver.resolve(requireContext(), Colors.correctTextColor)
            )
        }

        // A miss counts as wrong and costs a life; the lives left, returned by decrementLives,
        // decide which hearts go dark from C back to A, e.g. 1 left darkens B and C.
        if (!isCorrect) {
            viewModel.incrementWrongCount()

            // Any value other than 0, 1 or 2 changes no heart icons.
            when (viewModel.decrementLives()) {
                0 -> {
                    binding.buttonA.setImageResource(Drawables.lostHeart)
                    binding.buttonB.setImageResource(Drawables.lostHeart)
                    binding.buttonC.setImageResource(Drawables.lostHeart)
                    // With no lives left the round ends through the unfinished-dialog path, which
                    // cancels the note loops.
                    showUnfinishedDialog("UNFINISHED_DIALOG_TYPE_OUT_OF_LIVES")
                }

                1 -> {
                    binding.buttonB.setImageResource(Drawables.lostHeart)
                    binding.buttonC.setImageResource(Drawables.lostHeart)
                }

                2 -> {
                    binding.buttonC.setImageResource(Drawables.lostHeart)
                }
            }
        } else {
            viewModel.selectItem(question)
        }

        playFeedback(isCorrect)

        // A correct tap while the adapter holds only one word ends the game at once, without
        // waiting for the note loops.
        if (isCorrect && wordAdapter.wordCount() == 1) {
            finishGame()
        }
        return isCorrect

    }

    /**
     * Releases the previous player first so rapid taps don't keep several players alive; create
     * can return null, hence the safe calls.
     */
    private fun playFeedback(success: Boolean) {
        mediaPlayer?.release()
        if (success) {
            mediaPlayer = MediaPlayer.create(
                context,
                Sounds.correctSound
            )
            mediaPlayer?.start()
            ViewVisibility.show(binding.lottieCorrectAnswer)
            binding.lottieCorrectAnswer.playAnimation()
        } else {
            mediaPlayer = MediaPlayer.create(
                context,
                Sounds.wrongSound
            )
            mediaPlayer?.start()
            ViewVisibility.show(binding.lottieWrongAnswer)
            binding.lottieWrongAnswer.playAnimation()
        }
    }

    /**
     * Called once from setupViews; each call adds another listener. Both overlays play at 1.5x
     * speed and hide themselves on end, so they are visible only while animating.
     */
    private fun setupAnimationListeners() {
        binding.lottieCorrectAnswer.apply {
            speed = 1.5f
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    ViewVisibility.hide(binding.lottieCorrectAnswer)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
        binding.lottieWrongAnswer.apply {
            speed = 1.5f
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    ViewVisibility.hide(binding.lottieWrongAnswer)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
    }

    /**
     * Prepares a replay: notes go back to bias 0, all three hearts are refilled, the word list is
     * emptied and the view model is reset.
     */
    private fun resetNoteLayouts() {

        (binding.tvFirstNote.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0f
            binding.tvFirstNote.layoutParams = this
        }
        (binding.tvSecondNote.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0f
            binding.tvSecondNote.layoutParams = this
        }
        (binding.tvThirdNote.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0f
            binding.tvThirdNote.layoutParams = this
        }

        binding.buttonA.setImageResource(Drawables.heart)
        binding.buttonB.setImageResource(Drawables.heart)
        binding.buttonC.setImageResource(Drawables.heart)

        wordAdapter.clear()
        viewModel.reset()
    }

    /**
     * Called by the adapter when its game completes, and shows the time-is-up message.
     */
    private fun onGameCompletedListener(){
        showUnfinishedDialog("UNFINISHED_DIALOG_TYPE_TIME_IS_UP")
    }

    /**
     * The outer check keeps a second dialog from stacking over an open one; the check inside the
     * coroutine repeats it at the moment it runs. Cancelling jobs stops the note loops so no more
     * words arrive while the message shows for 2 seconds before finishGame.
     */
    private fun showUnfinishedDialog(message: String){
        if (!resultDialog.isShowing && !messageDialog.isShowing) {

            lifecycleScope.launch{
                if (messageDialog.isShowing) return@launch
                viewModel.cancelJobs()
                messageDialog.show(message)
                delay(2000)
                messageDialog.dismiss()
                finishGame()
            }
        }
    }

    private fun finishGame() {
        // Both the last-correct-tap path and the unfinished-dialog path reach here, so this guard
        // keeps the result dialog from opening twice.
        if (resultDialog.isShowing) return

        val showResult = Runnable { showResultDialog() }

            // The interstitial is offered only once selected plus wrong taps reach 3, for example
            // 2 correct and 1 wrong. Below that, results show at once. Either way showResult shows the
            // result dialog.
            if (viewModel.selectedCount + viewModel.getWrongCount() >= 3) {
                // The interstitial receives showResult as its callback, so the result dialog
                // follows the ad.
                mainActivity?.showInterstitial(showResult, "falling_words_result", true)
            } else {
                showResult.run()
            }



    }

    /**
     * Passes the required and selected counts to the dialog, with callbacks for confirm and
     * cancel.
     */
    private fun showResultDialog() {
        mainActivity?.checkPremiumAfterGame()
        resultDialog.showResult(
            viewModel.requiredCount,
            viewModel.selectedCount,
            { onResultConfirmed() },
            { onResultCancelled() }
        )
    }

    /**
     * The help dialog gives three ways out: a rewarded ad, the paywall, or closing and going back.
     */
    private fun onResultConfirmed() {
        HelpDialogFragment.show(
            mainActivity,
            object : HelpDialogFragment.PaywallListener {
                override fun onConfirm() {
                    showRewardedAd { rewarded ->
                        onAdResult(rewarded)
                    }
                }

                override fun onRemindLater() {
                    mainActivity?.showPaywall("piano_tales_premium", mainActivity) {
                        handlePremiumCheck()
                    }
                }

                override fun onClose() {
                    navigateBack()
                }

                // Runs after the paywall returns; only a recorded purchase restarts the round with
                // the current items, otherwise the screen is left.
                private fun handlePremiumCheck() {
                    if (BillingHelper.getInstance(requireContext()).isPurchased) {
                        resetNoteLayouts()
                        wordAdapter.setItems(viewModel.currentItems)
                        runNoteSequence()
                    } else {
                        navigateBack()
                    }
                }

                // A completed reward restarts the round the same way as a purchase; anything else
                // goes back.
                private fun onAdResult(isRewarded: Boolean) {
                    if (isRewarded) {
                        resetNoteLayouts()
                        wordAdapter.setItems(viewModel.currentItems)
                        runNoteSequence()
                    } else {
                        navigateBack()
                    }
                }
            }
        )
    }

    private fun onResultCancelled() {
        navigateBack()
    }

    /**
     * Takes questions from the view model until pollNextItem returns null. Each one is highlighted
     * and slid over 200 steps of 40 ms, bias 0.005 to 1.0, about 8 seconds, and only then added to
     * the word list. After the first question the bias sits at 1.0, so the first step of the next
     * one snaps the note back near the start.
     */
    private fun animateFirstNote() {
        val job = lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val question = viewModel.pollNextItem() ?: break

                binding.tvFirstNote.setBackgroundResource(
                    Drawables.highlightBackground
                )
                TextHighlighter.highlight(
                    binding.tvFirstNote,
                    Colors.highlightStart,
                    Colors.highlightEnd
                )
                binding.tvFirstNote.text = question.questionTarget

                for (i in 1..200) {
                    (binding.tvFirstNote.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = i / 200f
                        binding.tvFirstNote.layoutParams = this
                    }
                    delay(40)
                }
                wordAdapter.addItem(question)
            }
        }

        // Registered so that cancelJobs in the view model can stop this loop.
        viewModel.addJob(job)
    }

    /**
     * Same loop as animateFirstNote for the second note; the three loops share one queue, so each
     * question appears on only one note.
     */
    private fun animateSecondNote() {
        val job = lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val question = viewModel.pollNextItem() ?: break

                binding.tvSecondNote.setBackgroundResource(
                    Drawables.highlightBackground
                )
                TextHighlighter.highlight(
                    binding.tvSecondNote,
                    Colors.highlightStart,
                    Colors.highlightEnd
                )
                binding.tvSecondNote.text = question.questionTarget

                for (i in 1..200) {
                    (binding.tvSecondNote.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = i / 200f
                        binding.tvSecondNote.layoutParams = this
                    }
                    delay(40)
                }

                wordAdapter.addItem(question)
            }
        }

        viewModel.addJob(job)
    }

    /**
     * Same loop for the third note, sharing the same queue.
     */
    private fun animateThirdNote() {
        val job = lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val question = viewModel.pollNextItem() ?: break

                binding.tvThirdNote.setBackgroundResource(
                    Drawables.highlightBackground
                )
                TextHighlighter.highlight(
                    binding.tvThirdNote,
                    Colors.highlightStart,
                    Colors.highlightEnd
                )
                binding.tvThirdNote.text = question.questionTarget

                for (i in 1..200) {
                    (binding.tvThirdNote.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = i / 200f
                        binding.tvThirdNote.layoutParams = this
                    }
                    delay(40)
                }


                wordAdapter.addItem(question)
            }
        }
        viewModel.addJob(job)
    }

    /**
     * Picks one of three start orders and staggers them with random pauses, e.g. case 1 starts the
     * second note, waits 600 to 1000 ms, starts the third, waits again, then starts the first.
     * Each note loop is launched on lifecycleScope as its own job, not as a child of this one, so
     * each registers itself for cancelling.
     */
    private fun runNoteSequence() {
        val job = lifecycleScope.launch(Dispatchers.Main) {
            when ((0..2).random() ) {
                0 -> {
                    animateFirstNote()
                    delay(pickRandomDelay())
                    animateSecondNote()
                    delay(pickRandomDelay())
                    animateThirdNote()
                }
                1 -> {
                    animateSecondNote()
                    delay(pickRandomDelay())
                    animateThirdNote()
                    delay(pickRandomDelay())
                    animateFirstNote()
                }
                2 -> {
                    animateThirdNote()
                    delay(pickRandomDelay())
                    animateFirstNote()
                    delay(pickRandomDelay())
                    animateSecondNote()
                }
            }
        }

        viewModel.addJob(job)

    }

    override val layoutId: Int
        get() = Layouts.pianoTales

    /**
     * Stops and releases the player and drops the reference so nothing plays after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Only stops playback; the player stays until the next playFeedback or onDestroy releases it.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.stop()
    }

    override val viewModelClass: Class<PianoTalesVM>
        get() = PianoTalesVM::class.java

    /**
     * Each emission of levels fills the list and starts a new note sequence.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        LiveDataObserver.observe(this, viewModel.levels) { levels ->
            onQuestionsLoaded(levels)
        }
    }

    /**
     * Takes its items from viewModel.currentItems rather than from the emitted value.
     */
    private fun onQuestionsLoaded(levels: PianoTalesQuestions?) {
        wordAdapter.setItems(viewModel.currentItems)
        runNoteSequence()
    }

    /**
     * Listeners and the adapter are attached before loadLevels, so the first emission finds the
     * list ready to receive items.
     */
    override fun setupViews() {
        super.setupViews()
        setupAnimationListeners()
        binding.recyclerView.adapter = wordAdapter
        viewModel.loadLevels()
    }
}
