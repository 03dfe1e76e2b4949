/*
 * Setters record resource ids and an alpha value. show reads them all at once, so configure
 * everything before showing.
 */
package spotlight

import android.app.Activity

/**
 * The support overlay of the settings screen: a dimmed layer over the screen with the support
 * text. Sizes are dimen resources, colours colour resources.
 */
interface SpotlightBuilder {
    fun setBackgroundAlpha(alpha: Float)
    fun setPadding(dimenRes: Int)
    fun setRadius(dimenRes: Int)
    fun setTitleSize(dimenRes: Int)
    fun setContentSize(dimenRes: Int)
    fun setBackgroundColor(colorRes: Int)
    fun setIconSize(dimenRes: Int)
    fun setContentColor(colorRes: Int)
    fun setMargin(dimenRes: Int)

    /** Shows the overlay; with [dismissOnTouch] a tap anywhere closes it. */
    fun show(activity: Activity, dismissOnTouch: Boolean)
}
