/*
 * Loads a drawable and tints it, taking the tint either as a colour resource id or as a raw colour
 * value.
 */
package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableFactory {
    /**
     * The drawable [iconRes] tinted with [tint], which may be a colour resource id or a colour
     * value.
     */
    fun buildBackground(context: Context, iconRes: Int, tint: Int): Drawable? {
        // mutate() gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource; a missing drawable returns null.
        val drawable = ContextCompat.getDrawable(context, iconRes)?.mutate() ?: return null
        val color = try {
            // A raw colour value that is not a resource id makes getResourceTypeName throw, and
            // the catch then uses the value itself as the colour.
            if (context.resources.getResourceTypeName(tint) == "color") ContextCompat.getColor(context, tint) else tint
        } catch (e: Resources.NotFoundException) {
            tint
        }
        DrawableCompat.setTint(drawable, color)
        return drawable
    }
}
