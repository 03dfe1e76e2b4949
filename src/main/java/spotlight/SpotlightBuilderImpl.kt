/*
 * Builds the settings screen's support overlay in code and lays it over the whole window. The
 * setters only store ids. show resolves them: dimens become pixels, and colours are read through
 * ContextCompat. Two text views sit inside a rounded card. The card is centred in a dimmed,
 * clickable frame, and the frame is added to the activity's decor view. Each show call builds and
 * adds a new overlay.
 */
package spotlight

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callenor.translateall.android2023.R

class SpotlightBuilderImpl : SpotlightBuilder {
    /**
     * The default 1f leaves the overlay fully opaque apart from its own translucent background
     * colour.
     */
    private var alpha = 1f
    /**
     * Dimen ids default to 0, which px turns into 0 pixels without a lookup.
     */
    private var padding = 0
    private var radius = 0
    private var titleSize = 0
    private var contentSize = 0
    private var backgroundColor = 0
    private var iconSize = 0
    private var contentColor = 0
    private var margin = 0

    override fun setBackgroundAlpha(alpha: Float) { this.alpha = alpha }
    override fun setPadding(dimenRes: Int) { padding = dimenRes }
    override fun setRadius(dimenRes: Int) { radius = dimenRes }
    override fun setTitleSize(dimenRes: Int) { titleSize = dimenRes }
    override fun setContentSize(dimenRes: Int) { contentSize = dimenRes }
    override fun setBackgroundColor(colorRes: Int) { backgroundColor = colorRes }
    override fun setIconSize(dimenRes: Int) { iconSize = dimenRes }
    override fun setContentColor(colorRes: Int) { contentColor = colorRes }
    override fun setMargin(dimenRes: Int) { margin = dimenRes }

    override fun show(activity: Activity, dismissOnTouch: Boolean) {
        val res = activity.resources
        // Guards against 0 so an unset dimen yields 0 instead of a resource lookup.
        fun px(id: Int) = if (id == 0) 0 else res.getDimensionPixelSize(id)
        // Unlike px, this has no zero case, so setBackgroundColor and setContentColor must be
        // given real ids before show.
        fun color(id: Int) = ContextCompat.getColor(activity, id)
        // Adding to the decor view puts the overlay above the activity's whole content.
        val decor = activity.window.decorView as ViewGroup
        val card = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(px(padding), px(padding), px(padding), px(padding))
            background = GradientDrawable().apply { cornerRadius = px(radius).toFloat(); setColor(color(backgroundColor)) }
            addView(TextView(activity).apply {
                setText(R.string.practice_support_title)
                // The sizes are already pixels, so the unit must be COMPLEX_UNIT_PX or they would
                // be scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(titleSize).toFloat())
                setTextColor(color(contentColor))
            })
            addView(TextView(activity).apply {
                setText(R.string.practice_support_content)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, px(contentSize).toFloat())
                setTextColor(color(contentColor))
            })
        }
        val overlay = FrameLayout(activity).apply {
            id = R.id.spotlightOverlay
            // An ARGB colour with alpha byte 0x99 dims the screen beneath.
            setBackgroundColor(0x99000000.toInt())
            // The qualified this is needed because a bare alpha inside apply refers to the View's
            // own alpha. That view alpha fades the card along with the dim layer.
            this.alpha = this@SpotlightBuilderImpl.alpha
            // The card spans the width minus the margin and is centred.
            addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
                setMargins(px(margin), px(margin), px(margin), px(margin))
            })
            // Being clickable, the overlay swallows touches meant for the views below. Without
            // dismissOnTouch, a tap cannot close it.
            isClickable = true
            // The texts and card are not clickable, so a tap on them also reaches this listener.
            if (dismissOnTouch) setOnClickListener { decor.removeView(this) }
        }
        decor.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
