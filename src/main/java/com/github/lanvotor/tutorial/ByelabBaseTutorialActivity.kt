/*
 * A paged tutorial activity. onCreate inflates the subclass's binding and hides the loading view.
 * It fills the ViewPager from tutorial.pages through the subclass's adapter, forwards page changes
 * to onPageChanged, and routes Next button taps to next(). next() pages forward until the last
 * page and then leaves.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import tutorial.TutorColors

/**
 * A paged tutorial: the subclass supplies the binding, the adapter and the views; Next pages
 * forward and, on the last page, opens [nextActivityClass] (when given) and closes.
 */
abstract class ByelabBaseTutorialActivity<B : ViewBinding> : AppCompatActivity() {

    enum class TutorialMode { Z }

    /**
     * Assigned in onCreate; reading it before then throws, and only this class can set it.
     */
    protected lateinit var binding: B
        private set

    /** Remote settings the tutorial reads; no remote values are fetched, so every key reads empty. */
    protected val remoteConfig = TutorialRemoteConfig

    /** The pages to show. */
    protected abstract val tutorial: Tutorial

    /** The screen opened after the last page; null just closes the tutorial. */
    protected open val nextActivityClass: Class<*>? = null

    abstract fun createBinding(): B
    abstract fun createAdapter(context: Context, list: List<*>): BaseTutorialAdapter
    abstract fun getRootView(): View
    abstract fun getBottomBannerView(): LinearLayout
    abstract fun getTutorialMode(): TutorialMode
    abstract fun getLoadingView(): View
    abstract fun getNativeLargeView(): LinearLayout
    abstract fun getNextButton(): TextView
    abstract fun getPager(): ViewPager

    open fun onPageChanged(position: Int) {}

    /** The colour resource for the tutorial's texts and the progress end. */
    open fun fallbackColor(): Int = TutorColors.progressEnd

    /** No ads are shown. */
    open fun showAds(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setContentView, so createBinding must inflate its own root
        // view.
        binding = createBinding()
        setContentView(binding.root)
        getLoadingView().visibility = View.GONE
        val pager = getPager()
        // tutorial.pages becomes the adapter's item list, so the number of pages is that list's
        // size.
        pager.adapter = createAdapter(this, tutorial.pages)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageChanged(position)
        })
        getNextButton().setOnClickListener { next() }
    }

    private fun next() {
        val pager = getPager()
        // A missing adapter counts as zero pages, so a tap then goes straight to the leaving
        // branch.
        val count = pager.adapter?.count ?: 0
        // With 4 pages, taps on pages 0 to 2 move forward; on page 3, count - 1 is 3, so the else
        // branch runs.
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            // let skips startActivity when the class is null, and finish runs in either case.
            nextActivityClass?.let { startActivity(Intent(this, it)) }
            finish()
        }
    }
}

/** Remote values for the tutorial; with no remote source each key reads as the empty string. */
object TutorialRemoteConfig {
    fun getString(key: String): String = ""
}
