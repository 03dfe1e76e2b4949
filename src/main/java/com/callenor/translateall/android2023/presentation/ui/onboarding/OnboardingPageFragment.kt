/*
 * Shows one onboarding page whose image, title, subtitle and active indicator are chosen by the
 * POSITION argument that the factory stores. Each time the page resumes, it fades in the image and
 * then, after 300 ms, the text. It also tells the hosting OnboardingActivity to hide its back
 * button on the first page. onPause sets those views back to alpha 0, so every return to the page
 * replays the entrance from invisible.
 */
package com.callenor.translateall.android2023.presentation.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.databinding.OnboardingFgBinding
import fragment.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.AnimRes
import app.di.DrawableRes
import app.di.LayoutRes
import app.di.StringRes

class OnboardingPageFragment : BaseFragment(LayoutRes.fragmentOnboardingPage) {

    companion object OnboardingPageFactory {

        /**
         * Position goes into the arguments bundle so it survives fragment recreation. A value
         * outside 0..2 matches no branch in onViewCreated and leaves the layout defaults.
         */
        fun newInstance(position: Int): OnboardingPageFragment {
            return OnboardingPageFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putInt("POSITION", position)
                }
            }
        }
    }

    /**
     * Casts the base class's binding on every access, and a different binding type would throw
     * ClassCastException.
     */
    private val binding: OnboardingFgBinding
        get() = requireBinding() as OnboardingFgBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one of iconNext, iconPrevious and iconRepeat gets indicatorActive per page, so
        // they work as page dots: 0 lights iconNext, 1 lights iconPrevious, 2 lights iconRepeat.
        when (position) {
            0 -> {
                binding.iconShuffle.setImageResource(DrawableRes.onboardingImage1)
                binding.subtitleText.setText(StringRes.onboardingSubtitle1)
                binding.titleText.setText(StringRes.onboardingTitle1)
                binding.iconNext.setImageResource(DrawableRes.indicatorActive)
                binding.iconPrevious.setImageResource(DrawableRes.indicatorInactive)
                binding.iconRepeat.setImageResource(DrawableRes.indicatorInactive)
            }

            1 -> {
                binding.iconShuffle.setImageResource(DrawableRes.onboardingImage2)
                binding.subtitleText.setText(StringRes.onboardingSubtitle2)
                binding.titleText.setText(StringRes.onboardingTitle2)
                binding.iconNext.setImageResource(DrawableRes.indicatorInactive)
                binding.iconPrevious.setImageResource(DrawableRes.indicatorActive)
                binding.iconRepeat.setImageResource(DrawableRes.indicatorInactive)
            }

            2 -> {
                binding.iconShuffle.setImageResource(DrawableRes.onboardingImage3)
                binding.subtitleText.setText(StringRes.onboardingSubtitle3)
                binding.titleText.setText(StringRes.onboardingTitle3)
                binding.iconNext.setImageResource(DrawableRes.indicatorInactive)
                binding.iconPrevious.setImageResource(DrawableRes.indicatorInactive)
                binding.iconRepeat.setImageResource(DrawableRes.indicatorActive)
            }
        }
    }

    /**
     * A new Animation is loaded on each call, so the image, title and subtitle each run their own
     * instance.
     */
    private fun createEnterAnimation(): Animation {
        return AnimationUtils.loadAnimation(requireContext(), AnimRes.onboardingEnter)
    }

    private fun createExitAnimation(): Animation {
        return AnimationUtils.loadAnimation(requireContext(), AnimRes.onboardingExit)
    }

    private val position: Int
        get() {
            // A missing arguments bundle or a missing key both give 0, which means first-page
            // content and a hidden back button.
            return arguments?.getInt("POSITION", 0)
                ?: 0
        }

    override fun onResume() {
        super.onResume()
        startEntranceAnimation()
        // Unchecked cast, so hosting this fragment in any other activity throws ClassCastException
        // here.
        val activity = activity as OnboardingActivity
        // Page 0 removes the back button from layout with GONE, and the later pages show it again.
        activity.btnBack.setVisibility(if (position == 0) View.GONE else View.VISIBLE)
    }

    private fun startEntranceAnimation() {
        // Runs in the fragment's lifecycleScope, so the 300 ms delay and the text animation are
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            // Alpha is restored before animating because onPause left the view at 0.
            binding.iconShuffle.alpha = 1f
            binding.iconShuffle.startAnimation(createEnterAnimation())
            delay(300)
            binding.subtitleText.alpha = 1f
            binding.titleText.alpha = 1f
            binding.subtitleText.startAnimation(createEnterAnimation())
            binding.titleText.startAnimation(createEnterAnimation())
        }
    }

    /**
     * Resetting all three views to invisible makes the next onResume start the entrance animation
     * from a blank page.
     */
    override fun onPause() {
        super.onPause()
        binding.subtitleText.alpha = 0f
        binding.titleText.alpha = 0f
        binding.iconShuffle.alpha = 0f
    }
}
