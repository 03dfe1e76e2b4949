package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableFactory {
    /** The icon drawable, tinted with the colour value given. */
    fun buildBackground(context: Context, iconRes: Int, tintColor: Int): Drawable? =
        ContextCompat.getDrawable(context, iconRes)?.mutate()?.apply { setTint(tintColor) }
}
