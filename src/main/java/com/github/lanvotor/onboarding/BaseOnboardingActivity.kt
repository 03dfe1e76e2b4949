/*
 * Runs an onboarding as a ViewPager2 of fragments supplied by a subclass, while BaseOnboardingVM
 * tracks the current page and sets the button state. onCreate builds or finds the pager and
 * installs a FragmentStateAdapter over pages. It reports each page change to the view model,
 * starting with the first page. navigateNext disables the button through the view model and waits
 * for the given delay. It then shows the optional interstitial, starts nextActivityClass and
 * finishes. TapCounter is a single process-wide counter that passes each new total to one
 * listener.
 */
package com.github.lanvotor.onboarding

import admost.AdMostInterstitial
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.callenor.translateall.android2023.R

/**
 * Onboarding pages in a pager (id onboardingPager). Back returns a page (closes on the first); the skip button
 * ([navigateNext]) opens [nextActivityClass] and closes the onboarding.
 */
abstract class BaseOnboardingActivity : AppCompatActivity() {

    abstract val pages: List<Fragment>

    abstract fun nextActivityClass(): Class<*>

    /** When true the screen is [getRootLayout]; otherwise it is the pager alone. */
    open fun usesCustomLayout() = false

    /**
     * A subclass that returns true from usesCustomLayout must override this, because onCreate
     * calls it before the lateinit pager is assigned.
     */
    open fun getRootLayout(): View = pager

    /** The interstitial shown before the next screen; none by default. */
    open fun interstitialConfig(): AdMostInterstitial? = null

    private val viewModel: BaseOnboardingVM by viewModels()

    fun getOnboardingViewModel(): BaseOnboardingVM = viewModel

    protected lateinit var pager: ViewPager2
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (usesCustomLayout()) {
            setContentView(getRootLayout())
            // The custom layout must contain a ViewPager2 with the id onboardingPager, because it
            // is looked up here after setContentView.
            pager = findViewById(R.id.onboardingPager)
        } else {
            pager = ViewPager2(this).apply { id = R.id.onboardingPager }
            setContentView(pager)
        }
        // pages is read once, so the adapter and the callback use this one list even if a subclass
        // getter builds a new list on every read.
        val fragments = pages
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.onPageSelected(position, fragments.size)
        })
        // The starting page gets its button state directly, so the button has a label before any
        // page change happens.
        viewModel.onPageSelected(pager.currentItem, fragments.size)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // From page 2, back goes to page 1; from page 0, it finishes the activity.
                if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else finish()
            }
        })
    }

    /** Opens the next screen after [delayMillis]; the button stays disabled meanwhile. */
    fun navigateNext(view: View, delayMillis: Long) {
        // Returns at once while the activity is finishing, so a late tap starts nothing.
        if (isFinishing) return
        viewModel.onLeaving()
        view.postDelayed({
            // The check is repeated because the activity may start finishing during the delay.
            if (!isFinishing) {
                val next = Runnable {
                    startActivity(Intent(this, nextActivityClass()))
                    finish()
                }
                // When interstitialConfig() is null, the safe call gives null and next runs at
                // once. Otherwise showNow receives next with the placement onboarding_next.
                interstitialConfig()?.showNow(next, "onboarding_next") ?: next.run()
            }
        }, delayMillis)
    }

    /** Counts taps on the onboarding (the ad set-up opens the mediation debugger on every tenth in debug builds). */
    object TapCounter {
        /**
         * The count lives in an object, so it is shared by every onboarding instance and no method
         * here resets it.
         */
        private var count = 0
        private var listener: ((Int) -> Unit)? = null

        fun setCountListener(listener: (Int) -> Unit) {
            // Replaces any earlier listener; only one is kept.
            this.listener = listener
        }

        fun tap() {
            // The count is incremented before the listener is called, so the first tap reports 1
            // and the tenth reports 10.
            count++
            listener?.invoke(count)
        }
    }
}
