/*
 * Runs an intro screen on top of ByelabIntroActivity. createIntroView inflates the binding and
 * picks the custom or default layout, then onCreate loads the optional Lottie resources, falling
 * back to a dotted loading label and an app-name text animation where a resource id is 0. When the
 * app-name animation ends, playIntroSequence cycles through the description strings one page at a
 * time. The binding field is set only in createIntroView, so that call must come before onCreate's
 * body runs.
 */
package com.talnovik

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import animations.ViewAnimations
import com.github.lanvotor.intro.ByelabIntroActivity
import databinding.ActivityIntroBinding
import intro.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.IntroNavigator
import rating.RateDialog

/**
 * Subclasses override introResources, and may supply customView(), to configure the screen.
 */
abstract class BaseIntroActivity: ByelabIntroActivity() {

    /**
     * When null, onCreate skips all Lottie and icon setup and no description pages ever play.
     */
    open val introResources: IntroResourcesFiles? = null

    /**
     * A value of 0 in any id field means the item is not supplied, and onCreate uses the fallback
     * instead.
     */
    data class IntroResourcesFiles(
        val bgLottieFile: Int = 0,
        val logLottieFile: Int = 0,
        val logoTextLottieFile: Int = 0,
        val loadingLottieFile: Int = 0,
        val appIconId: Int = 0,
        val descIdsList: List<Int> = emptyList(),
    )

    override fun onStartNormalPrepared() {
        super.onStartNormalPrepared()
        /**
         * Both ads are shown into the same container when both are non-null, fallbackAd first.
         */
        fallbackAd?.show(this, binding.adContainer)
        nativeAd?.show(this, binding.adContainer)
    }

    override fun requestConsent(act: ByelabIntroActivity, runnable: Runnable) {
        // Hands the runnable to IntroNavigator instead of running a consent flow here.
        IntroNavigator.proceed(act, runnable)
    }

    override fun createIntroView(): View {
        // Assigns the lateinit binding that every other method reads.
        binding = ActivityIntroBinding.inflate(layoutInflater)
        val customView = customView()
        customView?.let { binding.customViewContainer.addView(it) }
        // Exactly one container is shown: the custom view if customView() returns one, otherwise the
        // default layout.
        binding.customViewContainer.visibility = if (customView == null) View.GONE else View.VISIBLE
        binding.defaultContainer.visibility = if (customView == null) View.VISIBLE else View.GONE
        setContentView(binding.root)
        return binding.root
    }

    /**
     * Reading this before createIntroView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityIntroBinding

    /**
     * Loaded once and shared, so the listener set in bindAppNameAnimation fires when
     * startBannerAnimation plays it.
     */
    private val lazyAnimation: Animation by lazy { loadAnimation(this@BaseIntroActivity) }

    private fun loadAnimation(activity: BaseIntroActivity): Animation {
        return AnimationUtils.loadAnimation(activity, R.anim.app_name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each id is applied only when non-zero; a zero loading or logo file turns on the text
        // fallbacks instead.
        introResources?.apply {
            bgLottieFile.also { if (it != 0) binding.lottieBackground.setAnimation(this.bgLottieFile) }
            logoTextLottieFile.also { if (it != 0) binding.lottieLogoText.setAnimation(logoTextLottieFile) }
            loadingLottieFile.also { if (it != 0) binding.lottieLoading.setAnimation(loadingLottieFile) else { binding.txtLoading.visibility = View.VISIBLE; startLoadingDots()  } }
            logLottieFile.also { if (it != 0) binding.lottieLogo.setAnimation(logLottieFile) else bindAppNameAnimation() }
            // Posted to the icon view so it runs on a later main-thread pass rather than inside
            // onCreate.
            appIconId.also { if (it != 0) binding.ivAppIcon.post { showAppIcon(this) } }
        }

        // Fails fast with an exception when no installed activity answers this intent action, as
        // the message describes.
        Intent("com.zugar_our_apps").also {
            packageManager.queryIntentActivities(it, PackageManager.GET_SIGNATURES).let {
                if (it.isEmpty()) {
                    throw NullPointerException("Don't forget to add action to your launcher activity in manifest >>>> <action android:name=com.zugar_our_apps />")
                }
            }
        }
    }


    private fun showAppIcon(intro: IntroResourcesFiles) {
        // Set the app icon
        binding.ivAppIcon.setImageResource(intro.appIconId)
        // The trailing lambda starts the app-name animation; it is handed to
        // ViewAnimations.animate along with 3000 ms.
        ViewAnimations.animate(binding.ivAppIcon, 3*1000L) {
            startBannerAnimation()
        }
    }

    private fun startBannerAnimation() {
        binding.txtAppName.startAnimation(lazyAnimation)
    }

    /**
     * Shows a rating dialog built with this activity and 4f.
     */
    override fun loadIntroContent() {
        RateDialog.create(this, 4f).show()
    }

    /**
     * Index into descIdsList of the page on screen; only the fadeOut end listener advances it.
     */
    private var pageNum = 0

    /**
     * Each page takes 1500 ms in, a 2000 ms hold and 1000 ms out, so three pages cycle twice in
     * 9000 ms before the last one stays up.
     */
    private fun playIntroSequence() {
        // Fade in the TextView
        val fadeIn = ObjectAnimator.ofFloat(binding.txtDescription, "alpha", 0.0f, 1.0f)
        fadeIn.duration = 1500

        // Slide up the TextView
        val slideUp = ObjectAnimator.ofFloat(binding.txtDescription, "translationY", 200f, 0f)
        slideUp.duration = 1500

        // Combine animations
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            fadeIn, slideUp)

        // Fade out the TextView
        val fadeOut = ObjectAnimator.ofFloat(binding.txtDescription, "alpha", 1.0f, 0.0f)
        fadeOut.duration = 1000
        fadeOut.startDelay = 2000

        slideUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Swaps in the current page's text, hidden, at the start of each slide-up.
                introResources?.descIdsList?.getOrNull(pageNum)?.also {
                    binding.txtDescription.setAlpha(0f)
                    binding.txtDescription.setText(getString(it))
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        slideUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // More pages remain when size exceeds pageNum + 1: with 3 ids, pages 0 and 1 fade
                // out, and page 2 takes the else branch.
                if ((introResources?.descIdsList?.size
                        ?: 0) > pageNum.plus(1)) {
                    animatorSet.pause()
                    fadeOut.start()
                } else {
                    // Last page: the animators are detached and paused so the text stays at full
                    // opacity.
                    binding.txtDescription.setAnimation(null)
                    slideUp.setTarget(null)
                    fadeIn.setTarget(null)
                    fadeOut.setTarget(null)
                    animatorSet.pause()
                    fadeOut.pause()

                    binding.txtDescription.setAlpha(1f)
                }
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        fadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            // Moving to the next index before restarting lets the slide-up start listener load the
            // next string.
            override fun onAnimationEnd(p0: Animator) {
                pageNum++
                animatorSet.start()
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })

        animatorSet.start()
    }

    private fun startLoadingDots() {
        // The loop has no exit and ends only when lifecycleScope is cancelled.
        lifecycleScope.launch {
            while (true) {
                val currentText = binding.txtLoading.text.toString()
                // Text X becomes X., X.., X..., then resets to the loading string every 500 ms.
                if(currentText.contains("...")) {
                    binding.txtLoading.setText(getString(R.string.loading))
                } else {
                    binding.txtLoading.setText("$currentText.")
                }
                delay(500)
            }
        }
    }

    private fun bindAppNameAnimation() {
        lazyAnimation.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    // Shows the application label with every "#" removed.
                    binding.txtAppName.text = getString(this@BaseIntroActivity.applicationInfo.labelRes).replace("#", "")
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Description pages start only after the app-name animation and only when
                    // there is at least one id.
                    if (introResources?.descIdsList?.isNotEmpty() == true) playIntroSequence()
                }

                override fun onAnimationRepeat(p0: Animation?) {}

            })
        }
    }

}
