/*
 * Gives one place to load a font resource id as a Typeface through ResourcesCompat.
 */
package compat

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    /** The font resource [id], or null when it cannot be loaded. */
    fun load(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
