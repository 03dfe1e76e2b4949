/*
 * Base screen for a tutorial pager that subclasses fill in, styled from remote config and from
 * colours a subclass can override. In onCreate it positions the button row, sizes a progress bar
 * to the page count and colours the bar and the Next button. It also sets swiping and shows or
 * hides the ad views. Afterwards the progress bar follows the pager through onPageChanged, filling
 * one step per page. The binding's views are handed to the base class through the getter
 * overrides.
 */
package com.lanrerel.tutor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import annotations.ScreenMarker
import bindings.TutorialBinding
import com.github.lanvotor.tutorial.ByelabBaseTutorialActivity
import tutorial.pager.TutorialPagerAdapter
import tutorial.TutorColors
import tutorial.TutorDrawables
import utils.DrawableFactory
import app.analytics.Logger

@ScreenMarker
abstract class ZTutorialActivity : ByelabBaseTutorialActivity<TutorialBinding>() {

    protected open fun isSwipeEnabled(): Boolean = true

    data class ProgressParams(
        val bgColor: Int = TutorColors.progressDefault,
        val startColor: Int = TutorColors.progressDefault,
        val endColor: Int = TutorColors.progressEnd
    )

    /**
     * Subclasses may override this. The default endColor equals TutorColors.progressEnd, which
     * applyProgressColors treats as a request for fallbackColor().
     */
    open val progressParams: ProgressParams = ProgressParams()

    override fun createBinding(): TutorialBinding = TutorialBinding.inflate(layoutInflater)

    override fun createAdapter(context: Context, list: List<*>): TutorialPagerAdapter =
        TutorialPagerAdapter(context, list, fallbackColor())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buttonPos = remoteConfig.getString("tutor_buton_position")
        /**
         * "left" gives START, "right" gives END and "middle" gives CENTER. An empty or unknown
         * value also centres the buttons.
         */
        val gravity = when (buttonPos) {
            "left" -> Gravity.START
            "middle" -> Gravity.CENTER
            "right" -> Gravity.END
            else -> Gravity.CENTER
        }
        /**
         * The container's params are changed in place, with no setLayoutParams call.
         */
        val lp = binding.buttonContainer.layoutParams as LinearLayout.LayoutParams
        lp.gravity = gravity
        /**
         * Without an adapter the bar assumes two pages. With four pages, max is 4 and progress
         * starts at 1, and onPageChanged(3) sets 4, which is a full bar.
         */
        binding.progressBar.max = binding.pager.adapter?.count ?: 2
        binding.progressBar.progress = 1
        applyProgressColors()
        binding.pager.setSwipeEnabled(isSwipeEnabled())
        applyBannerVisibility()
    }

    override fun getRootView(): View = binding.rootInside

    override fun getBottomBannerView(): LinearLayout = binding.bottomBanner

    override fun getTutorialMode(): ByelabBaseTutorialActivity.TutorialMode =
        ByelabBaseTutorialActivity.TutorialMode.Z

    override fun getLoadingView(): View = binding.loadingAnimation

    override fun getNativeLargeView(): LinearLayout = binding.nativeLarge

    override fun getNextButton(): TextView = binding.btnNext

    override fun getPager(): ViewPager = binding.pager

    override fun onPageChanged(position: Int) {
        // Pager positions start at 0, so page 0 shows one filled step.
        binding.progressBar.progress = position + 1
    }

    private fun applyProgressColors() {
        // The progress drawable must be a LayerDrawable whose layer 0 is a GradientDrawable and
        // whose layer 1 is a ClipDrawable around a GradientDrawable. Any other shape throws
        // ClassCastException.
        val bgDrawable = binding.progressBar.progressDrawable as LayerDrawable
        val backgroundDrawable = bgDrawable.getDrawable(0) as GradientDrawable
        val startColor = ContextCompat.getColor(this, progressParams.startColor)
        // Only a subclass that sets a different endColor gets it. The default resolves to
        // fallbackColor(), the same colour the adapter receives.
        val endColor = if (progressParams.endColor != TutorColors.progressEnd) {
            ContextCompat.getColor(this, progressParams.endColor)
        } else {
            ContextCompat.getColor(this, fallbackColor())
        }
        val gradientDrawable =
            ((bgDrawable.getDrawable(1) as ClipDrawable).drawable as GradientDrawable)
        gradientDrawable.setColors(intArrayOf(startColor, endColor))
        backgroundDrawable.setColor(ContextCompat.getColor(this, progressParams.bgColor))
        // Sets the edited layers back on the bar once both colours are changed.
        binding.progressBar.progressDrawable = bgDrawable
        applyButtonColor()
    }

    private fun applyButtonColor() {
        // An empty value keeps the default text colour. A value Color.parseColor rejects logs a
        // message and falls back too. Accepted forms include #RRGGBB and #AARRGGBB.
        val hex = remoteConfig.getString("tutorial_button_color")
        if (hex.isEmpty()) {
            binding.btnNext.setTextColor(ContextCompat.getColor(this, TutorColors.buttonText))
        } else {
            try {
                binding.btnNext.setTextColor(Color.parseColor(hex))
            } catch (e: IllegalArgumentException) {
                Logger.debug("unknown color from remote")
                binding.btnNext.setTextColor(ContextCompat.getColor(this, TutorColors.buttonText))
            }
        }
        val icon = TutorDrawables.icNext
        // The icon tint repeats the same parse, so text and icon share the remote colour when it
        // is valid.
        val drawable = if (hex.isEmpty()) {
            DrawableFactory.buildBackground(this, icon, TutorColors.buttonText)
        } else {
            val tintColor = try {
                Color.parseColor(hex)
            } catch (e: IllegalArgumentException) {
                TutorColors.buttonText
            }
            DrawableFactory.buildBackground(this, icon, tintColor)
        }
        // The drawable goes in the end slot, which is right of the text in left-to-right layouts.
        binding.btnNext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    private fun applyBannerVisibility() {
        // showAds() is evaluated separately for each of the four views, and GONE also removes a
        // view from layout.
        binding.bannerContainer.visibility = if (showAds()) View.VISIBLE else View.GONE
        binding.bottomBanner.visibility = if (showAds()) View.VISIBLE else View.GONE
        binding.nativeContainer.visibility = if (showAds()) View.VISIBLE else View.GONE
        binding.nativeLarge.visibility = if (showAds()) View.VISIBLE else View.GONE
    }
}
