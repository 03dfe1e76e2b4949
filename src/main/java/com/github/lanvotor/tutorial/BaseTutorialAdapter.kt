/*
 * Gives ViewPager adapters a page count equal to the size of the list passed in; subclasses supply
 * the page creation.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import androidx.viewpager.widget.PagerAdapter

/** A pager adapter with one page for each item of [items]; subclasses build the page views. */
abstract class BaseTutorialAdapter(protected val context: Context, private val items: List<*>) : PagerAdapter() {
    override fun getCount(): Int = items.size
}
