package app.request

import android.content.Context
import android.graphics.Bitmap

/** A target size in pixels. */
data class Size(val width: Int, val height: Int)

/** How an image fits its target size: fill it (may crop) or fit inside it. */
enum class Scale { FILL, FIT }

/** What a request asks of a fetcher. */
class Options(
    val context: Context,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val size: Size,
    val scale: Scale = Scale.FIT,
    val allowInexactSize: Boolean = false,
)
