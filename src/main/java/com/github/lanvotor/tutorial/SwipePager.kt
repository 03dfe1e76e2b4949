/*
 * A ViewPager with one swipe flag that both touch paths check.
 */
package com.github.lanvotor.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be turned off; pages then change only through code. */
class SwipePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var swipeEnabled = true

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    /**
     * The && short-circuits: when swiping is disabled, the super call is skipped and false tells
     * the parent that the pager does not take the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(ev)

    /**
     * Returning false declines the touch, so a drag does not page, while setCurrentItem still
     * changes pages from code.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(ev)
}
