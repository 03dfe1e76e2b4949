/*
 * Runs a multiple-choice matching quiz, showing the questions the view model loads for the
 * category from the navigation arguments one at a time with up to four option views. Each tapped
 * option is checked by the view model, adds to its correct or wrong counter and is highlighted.
 * After an animation, the shared questionIndex advances. Skips also advance the index, and when
 * rewarded ads are enabled they are gated by a rewarded ad or the paywall. When the view model has
 * no current question, an interstitial leads into a result dialog that can replay or close the
 * level.
 */
package com.callenor.translateall.android2023.presentation.ui.matching.matching_questions

import base.BaseFragment
import base.MatchingQuestionsFragmentArgs
import androidx.navigation.fragment.navArgs
import android.widget.TextView
import app.databinding.FragmentMatchingQuestionsBinding
import app.quiz.dialog.AnswerAnimationDialog
import app.quiz.dialog.ResultDialog
import lifecycle.LiveDataObserver
import app.misc.AdManager
import app.misc.HelpDialogFragment
import app.misc.LevelResolver
import app.misc.setDebouncedClickListener
import app.misc.showRewardedAd
import premium.PremiumManager
import app.di.DrawableRes
import app.di.LayoutRes
import com.callenor.translateall.android2023.presentation.ui.game_learning.hideLoading
import com.callenor.translateall.android2023.presentation.ui.game_learning.showInterstitial

class MatchingQuestionsFragment : BaseFragment<FragmentMatchingQuestionsBinding, MatchingQuestionsVM>() {

    /**
     * Both dialogs are built on first use with requireContext(), so they must not be touched
     * before the fragment is attached.
     */
    private val answerAnimationDialog by lazy { AnswerAnimationDialog(requireContext()) }
    private val resultDialog by lazy { ResultDialog(requireContext()) }

    private val args by navArgs<MatchingQuestionsFragmentArgs>()
    /**
     * Read from the navigation arguments on every access rather than stored.
     */
    private val category get() = args.category

    /**
     * Cleared as soon as an answer or skip is taken and set again when a question is shown or
     * advanced, so a second tap during the answer animation is ignored.
     */
    private var answerEnabled: Boolean = true

    override val layoutId: Int get() = LayoutRes.fragmentMatchingQuestions

    override fun initializeScreen() {
        super.initializeScreen()
        setupProgressBar()
        // Questions arrive later through the observer in observeViewModel, which draws the first
        // one once the view model publishes them.
        viewModel.loadCategory(category.category)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native banner is requested again each time the screen
        // returns; nothing is shown if the fragment has no activity.
        getActivity()?.let { activity ->
            AdManager.getNativeBannerAd(activity).show(activity, binding.footerLayout)
        }
    }

    override val viewModelClass: Class<MatchingQuestionsVM> get() = MatchingQuestionsVM::class.java

    override fun setupListeners() {
        super.setupListeners()
        binding.thumbnailImage.setOnClickListener { goBack() }
        binding.tvOpt1.setDebouncedClickListener { onOption1Clicked() }
        binding.tvOpt2.setDebouncedClickListener { onOption2Clicked() }
        binding.tvOpt3.setDebouncedClickListener { onOption3Clicked() }
        binding.tvOpt4.setDebouncedClickListener { onOption4Clicked() }
        binding.llSkip.setDebouncedClickListener { onSkipClicked() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission redraws from the current questionIndex without resetting it.
        LiveDataObserver.observe(this, viewModel.getQuestions()) { showQuestion() }
    }

    /**
     * The four option handlers differ only in the view they read; the option's displayed text is
     * what the view model checks, so answers are matched by string.
     */
    private fun onOption1Clicked() {
        if (!answerEnabled) return
        answerEnabled = false
        val answered = binding.tvOpt1.text.toString()
        val correct = viewModel.checkAnswer(answered)
        handleAnswer(correct, binding.tvOpt1)
    }

    private fun onOption2Clicked() {
        if (!answerEnabled) return
        answerEnabled = false
        val answered = binding.tvOpt2.text.toString()
        val correct = viewModel.checkAnswer(answered)
        handleAnswer(correct, binding.tvOpt2)
    }

    private fun onOption3Clicked() {
        if (!answerEnabled) return
        answerEnabled = false
        val answered = binding.tvOpt3.text.toString()
        val correct = viewModel.checkAnswer(answered)
        handleAnswer(correct, binding.tvOpt3)
    }

    private fun onOption4Clicked() {
        if (!answerEnabled) return
        answerEnabled = false
        val answered = binding.tvOpt4.text.toString()
        val correct = viewModel.checkAnswer(answered)
        handleAnswer(correct, binding.tvOpt4)
    }

    /** Right answers raise correctCount, wrong ones wrongCount. */
    private fun handleAnswer(correct: Boolean, selected: TextView) {
        if (correct) {
            viewModel.correctCount++
        } else {
            viewModel.wrongCount++
        }

        highlightAnswer(correct, selected)

        // The next question is shown only from the animation's completion callback, so the
        // highlights stay visible while it plays.
        answerAnimationDialog.playResult(correct) { moveToNextQuestion() }
    }

    /**
     * Marks the option whose text equals viewModel.currentQuestion as correct; `when` stops at the
     * first match, so only the earlier of two equal options is marked, and none is marked if no
     * text matches. For a wrong pick, the selected view then gets the wrong background.
     */
    private fun highlightAnswer(correct: Boolean, selected: TextView) {
        val answer = viewModel.currentQuestion
        when (answer) {
            binding.tvOpt1.text.toString() -> {
                binding.tvOpt1.setBackgroundResource(DrawableRes.optionCorrect)
            }

            binding.tvOpt2.text.toString() -> {
                binding.tvOpt2.setBackgroundResource(DrawableRes.optionCorrect)
            }

            binding.tvOpt3.text.toString() -> {
                binding.tvOpt3.setBackgroundResource(DrawableRes.optionCorrect)
            }

            binding.tvOpt4.text.toString() -> {
                binding.tvOpt4.setBackgroundResource(DrawableRes.optionCorrect)
            }
        }
        if (!correct) selected.setBackgroundResource(DrawableRes.optionWrong)
    }

    private fun showQuestion() {
        val question = viewModel.currentQuestionItem
        if (question != null) {
            // The index is zero-based, so index 2 of 10 questions shows "3 / 10" and sets progress
            // to 3; the bar's max comes from the level threshold, not from questionCount.
            binding.albumText.text = "${viewModel.questionIndex + 1} / ${viewModel.questionCount}"
            binding.progressSeekBar.progress = viewModel.questionIndex + 1
            binding.speedText.text = question.prompt
            // A question with fewer than four options leaves the extra views with empty text.
            binding.tvOpt1.text = question.options.getOrNull(0) ?: ""
            binding.tvOpt2.text = question.options.getOrNull(1) ?: ""
            binding.tvOpt3.text = question.options.getOrNull(2) ?: ""
            binding.tvOpt4.text = question.options.getOrNull(3) ?: ""
            answerEnabled = true
        } else {
            // A null current question means the index has passed the last question, which is how
            // both answering and skipping reach the results.
            showResults()
        }
    }

    private fun moveToNextQuestion() {
        viewModel.questionIndex++
        resetOptionBackgrounds()
        showQuestion()
        // Runs after showQuestion, so answering is re-enabled even when showQuestion has just
        // opened the results.
        answerEnabled = true
    }

    private fun resetOptionBackgrounds() {
        binding.tvOpt1.setBackgroundResource(DrawableRes.optionDefault)
        binding.tvOpt2.setBackgroundResource(DrawableRes.optionDefault)
        binding.tvOpt3.setBackgroundResource(DrawableRes.optionDefault)
        binding.tvOpt4.setBackgroundResource(DrawableRes.optionDefault)
    }

    private fun setupProgressBar() {
        // The progress bar only displays progress and ignores touches
        binding.progressSeekBar.setOnTouchListener { _, _ -> true }
        // Called again after completeLevel on replay, so the max is recomputed from whatever
        // currentLevel holds then.
        binding.progressSeekBar.max = LevelResolver.fromValue(viewModel.currentLevel).threshold
    }

    private fun onSkipClicked() {
        if (!answerEnabled) return
        // Without rewarded ads the skip is free; otherwise it needs a successful rewarded ad or a
        // paywall visit that leaves the user non-free.
        if (!AdManager.isRewardedEnabled(requireContext())) {
            answerEnabled = false
            recordSkipAndAdvance()
            return
        }
        HelpDialogFragment.show(mainActivity, object : HelpDialogFragment.PaywallListener {
            override fun onConfirm() {
                showRewardedAd { success ->
                    if (success) {
                        answerEnabled = false
                        recordSkipAndAdvance()
                    }
                }
            }

            override fun onRemindLater() {
                // The skip happens only if PremiumManager reports a non-free user once the paywall
                // callback runs.
                mainActivity?.showPaywall("matching_premium",mainActivity){
                    if (!PremiumManager.getInstance(requireContext()).isFreeUser()) {
                        recordSkipAndAdvance()
                    }
                }
            }

            override fun onClose() = Unit
        })
    }

    /**
     * Unlike an answer, a skip plays no animation and resets no backgrounds, since none were
     * highlighted while answering was enabled.
     */
    private fun recordSkipAndAdvance() {
        // Skips are counted in skipCount, which the result dialog reports.
        viewModel.skipCount++
        viewModel.questionIndex++
        showQuestion()
    }

    private fun showResults() {
        // The result dialog opens only from the interstitial's action callback, after the loading
        // indicator is hidden.
        mainActivity?.showInterstitial(
            action = {
                mainActivity?.hideLoading()
                resultDialog.showResult(
                    viewModel.questionCount,
                    viewModel.correctCount,
                    viewModel.wrongCount,
                    viewModel.skipCount,
                    onPlayAgain = {
                        HelpDialogFragment.show(mainActivity, object : HelpDialogFragment.PaywallListener {
                            override fun onConfirm() {
                                showRewardedAd { success ->
                                    if (success) {
                                        // Replay completes the current level, rebuilds the
                                        // progress bar, resets the view model and shows the first
                                        // question again; a failed ad sends the user back instead.
                                        viewModel.completeLevel()
                                        setupProgressBar()
                                        viewModel.reset()
                                        showQuestion()
                                    } else {
                                        goBack()
                                    }
                                }
                            }

                            override fun onRemindLater() {
                                mainActivity?.showPaywall("matching_premium",mainActivity) {
                                    // Follows the same replay steps as a successful ad, but only
                                    // when the paywall left the user non-free.
                                    if (!PremiumManager.getInstance(requireContext()).isFreeUser()) {
                                        viewModel.completeLevel()
                                        setupProgressBar()
                                        viewModel.reset()
                                        showQuestion()
                                    } else {
                                        goBack()
                                    }
                                }
                            }

                            // Closing the help dialog leaves the screen without calling
                            // completeLevel, unlike the result dialog's own close action.
                            override fun onClose() {
                                goBack()
                            }
                        })
                    },
                    onClose = {
                        viewModel.completeLevel()
                        goBack()
                    }
                )
            },
            tag = "matching_game_result",
            force = true
        )
    }
}
