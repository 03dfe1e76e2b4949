/*
 * Rotates bitmaps with a matrix so they can be drawn on afterwards.
 */
package app.imageutils

import android.graphics.Bitmap
import android.graphics.Matrix

/** [bitmap] turned clockwise by [degrees], as a new mutable bitmap that can be drawn on. */
fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // createBitmap can return the input itself, for example at 0 degrees, or an immutable bitmap;
    // either is copied, so the caller always gets a new mutable one.
    return if (rotated.isMutable && rotated !== bitmap) rotated else rotated.copy(Bitmap.Config.ARGB_8888, true)
}
