/*
 * Drawable helpers: loading resources as non-null drawables, reading a mime type from a URL's
 * extension, telling vector drawables apart, and rasterising a drawable. convertToBitmap reuses a
 * bitmap drawable's own bitmap when it already matches the request. Otherwise it draws into a new
 * bitmap and restores the drawable's bounds afterwards.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.webkit.MimeTypeMap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.request.Scale
import app.request.Size
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** This app's drawable [resId]. */
fun Context.drawable(resId: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(this, resId)) { "Invalid resource ID: $resId" }

/** Drawable [resId] of another package's [resources]. */
fun Context.xmlDrawable(resources: Resources, resId: Int): Drawable =
    checkNotNull(ResourcesCompat.getDrawable(resources, resId, theme)) { "Invalid resource ID: $resId" }

/** The mime type of a URL's or path's file extension, or null when it has none or it is unknown. */
fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // "a/b/photo.JPG?w=1#top" loses "#top", then "?w=1", leaving "photo.JPG", then "JPG", which
    // becomes "jpg"; a name without a dot gives an empty extension.
    val extension = url.substringBeforeLast('#').substringBeforeLast('?')
        .substringAfterLast('/').substringAfterLast('.', missingDelimiterValue = "")
    return getMimeTypeFromExtension(extension.lowercase())
}

fun Drawable.isVectorDrawable(): Boolean = this is VectorDrawable || this is VectorDrawableCompat

object DrawableUtils {
    private const val DEFAULT_SIZE = 512

    /**
     * Draws [drawable] into a bitmap scaled to [size] with [scale]; a drawable without an
     * intrinsic size is taken as 512 x 512. Without [allowInexactSize] the bitmap is exactly
     * [size].
     */
    fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, size: Size, scale: Scale, allowInexactSize: Boolean): Bitmap {
        // On a match the drawable's own bitmap is returned, not a copy, so the caller shares it
        // with the drawable.
        if (drawable is BitmapDrawable && drawable.bitmap.config == config &&
            drawable.bitmap.width == size.width && drawable.bitmap.height == size.height
        ) {
            return drawable.bitmap
        }
        // Drawables without an intrinsic size, which report -1 or 0, are measured as 512.
        val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: DEFAULT_SIZE
        val widthRatio = size.width.toDouble() / srcWidth
        val heightRatio = size.height.toDouble() / srcHeight
        // Drawing a 100 x 50 source into 200 x 200 gives ratios 2 and 4. With inexact size
        // allowed, FILL takes 4 and gives 400 x 200, while FIT takes 2 and gives 200 x 100.
        // Without it, both give 200 x 200 and the drawable is stretched.
        val multiplier = if (scale == Scale.FILL) max(widthRatio, heightRatio) else min(widthRatio, heightRatio)
        val width = if (allowInexactSize) (multiplier * srcWidth).roundToInt() else size.width
        val height = if (allowInexactSize) (multiplier * srcHeight).roundToInt() else size.height
        val bitmap = createBitmap(width, height, config)
        // The bounds are saved and restored, so drawing at bitmap size does not change the
        // drawable where it is shown elsewhere.
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(android.graphics.Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
