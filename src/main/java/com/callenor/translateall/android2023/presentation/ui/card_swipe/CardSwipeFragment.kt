/*
 * A drag-to-answer quiz screen: the user drags the question card onto one of two answer views, and
 * the view model judges the answer text under the card. setupViews loads the cards, and each
 * liveDataHolder update calls bindCard. ACTION_UP calls handleAnswer, which updates the score,
 * plays feedback and waits two seconds. It then moves the card back, advances cardIndex and binds
 * the next item. A null item ends the round with an interstitial and then the result dialog. Hints
 * cost lives for non-premium users, and running out opens the same paywall or rewarded-ad prompt
 * that play-again uses.
 */
package com.callenor.translateall.android2023.presentation.ui.card_swipe

import android.animation.Animator
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.BaseVmFragment
import app.databinding.FragmentCardSwipeBinding
import dialog.ResultDialog
import extensions.getColorCompat
import extensions.invisible
import extensions.observe
import extensions.visible
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.misc.HelpDialogFragment
import app.misc.LevelResolver
import app.misc.showRewardedAd
import premium.PremiumManager
import app.di.ColorRes
import app.di.DrawableRes
import app.di.LayoutRes
import res.RawRes

class CardSwipeFragment : BaseVmFragment<FragmentCardSwipeBinding, CardSwipeVM>() {

    /**
     * Built on first access, which only showResultDialog triggers, so one dialog instance is
     * reused for every round.
     */
    private val resultDialogLazy = lazy { createResultDialog() }
    private val resultDialog get() = resultDialogLazy.value

    private var player: MediaPlayer? = null
    private var isAnswering = false

    /**
     * The card's laid-out position, which animateQuestionBack returns to after each answer.
     */
    private var questionStartX = 0f
    private var questionStartY = 0f

    override val layoutId get() = LayoutRes.cardSwipe
    override val viewModelClass get() = CardSwipeVM::class.java

    override fun setupListeners() {
        super.setupListeners()
        binding().apply {
            tvHints.setOnClickListener { onHintClick(it) }
            btnClose.setOnClickListener { onCloseClick(it) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel().liveDataHolder) { bindCard() }
    }

    override fun setupViews() {
        super.setupViews()

        // Premium users see no hint counter, and useHint keeps the text empty for them.
        if (PremiumManager.getInstance(requireContext()).isPremium()) {
            binding().tvHints.text = ""
        }

        attachAnimationListeners()
        setupProgress()
        viewModel().loadCards()
        binding().tvQuestion.setOnTouchListener(CardTouchListener())
        // post runs after the layout pass, so x and y hold the laid-out position rather than zero.
        binding().tvQuestion.post { saveQuestionPosition() }
    }

    private fun saveQuestionPosition() {
        questionStartX = binding().tvQuestion.x
        questionStartY = binding().tvQuestion.y
    }

    inner class CardTouchListener : View.OnTouchListener {
        private var dX = 0f
        private var dY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    // Offset between the card and the finger's screen position. With a view x of
                    // 100 and a rawX of 250, dX is -150, so moving the finger to 300 puts the card
                    // at 150 and keeps the grab point under the finger.
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // A zero duration makes the card jump straight to the finger instead of
                    // easing.
                    v.animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()
                }

                // The first answer whose hit rect overlaps the dropped card is checked; a drop that
                // overlaps neither leaves the card where it was released.
                MotionEvent.ACTION_UP -> {
                    if (viewsIntersect(binding().tvQuestion, binding().tvAnswerTop)) {
                        handleAnswer(viewModel().checkAnswer(binding().tvAnswerTop.text.toString()), binding().tvAnswerTop)
                    } else if (viewsIntersect(binding().tvQuestion, binding().tvAnswerBottom)) {
                        handleAnswer(viewModel().checkAnswer(binding().tvAnswerBottom.text.toString()), binding().tvAnswerBottom)
                    }
                }
                else -> return false
            }
            // Returning true for DOWN consumes the gesture, so the later MOVE and UP events come
            // back to this listener.
            return true
        }
    }

    /**
     * getHitRect reports each rect in its parent's coordinates, so this overlap test compares
     * views that share one parent.
     */
    private fun viewsIntersect(v1: View, v2: View): Boolean {
        val r1 = Rect()
        val r2 = Rect()
        v1.getHitRect(r1)
        v2.getHitRect(r2)
        return Rect.intersects(r1, r2)
    }

    /**
     * Hint arrows from the previous card are cleared first, so a new card starts without them.
     */
    private fun bindCard() {
        binding().ivHintBottom.isVisible = false
        binding().ivHintTop.isVisible = false

        val item = viewModel().getCurrentItem()

        if (item != null) {
            // The counter is one-based: cardIndex 0 of 10 cards shows "1 / 10", and the bar fills
            // by the same amount against the max from setupProgress.
            binding().tvCounter.text = "${viewModel().cardIndex + 1} / ${viewModel().currentListSize}"
            binding().progressBar.progress = viewModel().cardIndex + 1
            binding().tvQuestion.text = item.question

            // The two answers swap sides at random so the right one does not always sit in the
            // same place.
            if (Random.nextBoolean()) {
                binding().tvAnswerTop.text = item.firstAnswer
                binding().tvAnswerBottom.text = item.secondAnswer
            } else {
                binding().tvAnswerBottom.text = item.firstAnswer
                binding().tvAnswerTop.text = item.secondAnswer
            }
        } else {
            // No current item means the list is used up, so the round ends.
            showResultScreen()
        }
    }

    private fun handleAnswer(
        isCorrect: Boolean,
        clickedView: TextView
    ) {
        // progress counts correct drops and is what the result dialog later shows against the list
        // size.
        if (isCorrect) viewModel().progress++ else viewModel().skipCount++

        lifecycleScope.launch {
            // The card hides while feedback plays, and animateQuestionBack makes it visible again.
            binding().tvQuestion.invisible()
            playFeedback(isCorrect)

            highlightAnswer(clickedView)

            isAnswering = true
            // The highlight colours stay on screen for two seconds before the styles reset.
            delay(2000)
            resetAnswerStyles()

            animateQuestionBack()

            // The index moves on before bindCard, which then shows the next item or, when
            // getCurrentItem gives null, the result screen.
            viewModel().cardIndex += 1
            isAnswering = false
            bindCard()
        }
    }

    private fun highlightAnswer(clickedView: TextView) {
        binding().tvQuestion.setTextColor(requireContext().getColorCompat(ColorRes.textPrimary))
        clickedView.setTextColor(requireContext().getColorCompat(ColorRes.textPrimary))

        // The correct side is found by matching the view model's current text against the top
        // answer; any mismatch is taken to mean the bottom one.
        val correctView = if (viewModel().getCurrentText() == binding().tvAnswerTop.text) {
            binding().tvAnswerTop
        } else {
            binding().tvAnswerBottom
        }

        // The question card and the dropped-on answer both take the correct or wrong background,
        // depending on which side was hit.
        if (correctView == clickedView) {
            binding().tvQuestion.setBackgroundResource(DrawableRes.questionCorrect)
            clickedView.setBackgroundResource(DrawableRes.answerCorrect)
        } else {
            binding().tvQuestion.setBackgroundResource(DrawableRes.questionWrong)
            clickedView.setBackgroundResource(DrawableRes.answerWrong)
        }
    }

    private fun resetAnswerStyles() {
        binding().tvAnswerTop.setBackgroundResource(DrawableRes.answerNeutral)
        binding().tvAnswerBottom.setBackgroundResource(DrawableRes.answerNeutral)
        binding().tvQuestion.setBackgroundResource(DrawableRes.questionNeutral)

        binding().tvAnswerBottom.setTextColor(requireContext().getColorCompat(ColorRes.textSecondary))
        binding().tvAnswerTop.setTextColor(requireContext().getColorCompat(ColorRes.textSecondary))
        binding().tvQuestion.setTextColor(requireContext().getColorCompat(ColorRes.textSecondary))
    }

    /**
     * The card is made visible before it slides back over 300 ms.
     */
    private fun animateQuestionBack() {
        binding().tvQuestion.visible()
        binding().tvQuestion.animate()
            .x(questionStartX)
            .y(questionStartY)
            .setDuration(300)
            .start()
    }

    private fun playFeedback(isCorrect: Boolean) {
        // The previous player is released before a new one is created, so at most one player is
        // held at a time.
        player?.release()
        if (isCorrect) {
            // MediaPlayer.create returns null when it cannot prepare the sound, hence the ?.
            // calls.
            player = MediaPlayer.create(context, RawRes.soundCorrect)
            player?.start()
            binding().lottieCorrectAnswer.visible()
            binding().lottieCorrectAnswer.playAnimation()
        } else {
            player = MediaPlayer.create(context, RawRes.soundWrong)
            player?.start()
            binding().lottieWrongAnswer.visible()
            binding().lottieWrongAnswer.playAnimation()
        }
    }

    /**
     * Each Lottie view hides itself when its animation ends, so playFeedback always starts it from
     * a hidden state.
     */
    private fun attachAnimationListeners() {
        binding().lottieCorrectAnswer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding().lottieCorrectAnswer.invisible()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding().lottieWrongAnswer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding().lottieWrongAnswer.invisible()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun setupProgress() {
        // Consumes every touch so the bar does not react to the user.
        binding().progressBar.setOnTouchListener { v, event -> true }
        // The bar's max is the level threshold, which cardIndex + 1 in bindCard counts toward.
        binding().progressBar.max = LevelResolver.from(viewModel().levelId).threshold
    }

    private fun showResultScreen() {
        // The result dialog opens from the interstitial's callback, after the ad step.
        mainActivity?.showInterstitial(
            {
                showResultDialog()
            },
            "card_swipe_result",
            true
        )
    }

    private fun showResultDialog() {
        mainActivity?.checkPremiumAfterGame()

        // Play again goes through the premium prompt with hint set to false, and dismissing the
        // dialog leaves the screen.
        resultDialog.show(
            listSize = viewModel().currentListSize,
            progress = viewModel().progress,
            onPlayAgain = {
                showPremiumPrompt(false)
            },
            onDismiss = {
                onClose()
            }
        )
    }

    private fun onCloseClick(view: View) {
        onClose()
    }

    private fun onHintClick(view: View) {
        // A tap is ignored while an arrow is showing, so one card cannot use up more than one
        // life.
        if (binding().ivHintTop.isVisible || binding().ivHintBottom.isVisible) return

        // Non-premium users with no lives left get the prompt instead of a hint.
        if (viewModel().lives <= 0 && PremiumManager.getInstance(requireContext()).isPremium().not()) {
            showPremiumPrompt(true)
            return
        } else {
            useHint()
        }
    }

    /**
     * The hint flag picks the outcome: for a hint, a reward or unlock grants a hint; for play
     * again, it restarts the game or closes the screen.
     */
    private fun showPremiumPrompt(hint: Boolean) {
        HelpDialogFragment.show(mainActivity, object : HelpDialogFragment.PaywallListener {
            override fun onRemindLater() {
                mainActivity?.showPaywall(
                    "card_swipe_premium",
                    mainActivity
                ) {
                    if (!hint) {
                        if (PremiumManager.getInstance(requireContext()).isUnlocked()) {
                            // A restart resets the game state and the progress bar before binding
                            // the first card again.
                            viewModel().resetGame()
                            setupProgress()
                            bindCard()
                        } else {
                            this@CardSwipeFragment.onClose()
                        }
                    } else {
                        if (PremiumManager.getInstance(requireContext()).isUnlocked()) {
                            useHint()
                        }
                    }
                }
            }

            override fun onConfirm() {
                showRewardedAd { isRewardGiven ->
                    if (hint) {
                        if (isRewardGiven) {
                            // A reward adds three lives and useHint spends one, so a non-premium
                            // user at 0 lives ends up with 2 and sees an arrow.
                            viewModel().lives += 3
                            useHint()
                        }
                    } else {
                        if (isRewardGiven) {
                            viewModel().resetGame()
                            setupProgress()
                            bindCard()
                        } else {
                            this@CardSwipeFragment.onClose()
                        }
                    }
                }
            }

            override fun onClose() {
                // Closing the hint prompt keeps the game running, while closing the play-again
                // prompt leaves the screen.
                if (!hint) {
                    this@CardSwipeFragment.onClose()
                }
            }
        })
    }

    private fun useHint() {
        if (PremiumManager.getInstance(requireContext()).isPremium().not()) {
            viewModel().lives--
            binding().tvHints.text = viewModel().lives.toString()
        } else {
            binding().tvHints.text = ""
        }

        // The two sides are checked separately, so identical answer texts would show both arrows.
        if (viewModel().getCurrentText() == binding().tvAnswerTop.text) {
            binding().ivHintTop.isVisible = true
        }
        if (viewModel().getCurrentText() == binding().tvAnswerBottom.text) {
            binding().ivHintBottom.isVisible = true
        }
    }

    private fun createResultDialog() = ResultDialog(requireContext())

    /**
     * The player is stopped, released and cleared so no media resources outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing only stops playback; the player is released when playFeedback creates the next
        // one or in onDestroy.
        player?.stop()
    }
}
