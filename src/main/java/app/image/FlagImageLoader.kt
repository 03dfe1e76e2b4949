/*
 * Loads flag bitmaps from assets into image views, trying several candidate paths before falling
 * back to grey.
 */
package app.image

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

/**
 * Shows a language's flag from the app's assets: the path as given, or under `flags/`, as an
 * image file (an `.svg` name is looked up as `.png`, which Android can decode). A flag that is
 * missing shows a plain grey placeholder.
 */
object FlagImageLoader {
    fun load(view: ImageView, flagPath: String?) {
        val path = flagPath?.takeIf { it.isNotBlank() }
        // For "de.svg" the candidates are de.svg, flags/de.svg, de.png, flags/de.png, in that
        // order; for "de.png" the replace changes nothing, and distinct leaves only de.png and
        // flags/de.png.
        val candidates = if (path == null) emptyList() else
            listOf(path, path.replace(".svg", ".png")).flatMap { listOf(it, "flags/$it") }.distinct()
        val bitmap = candidates.firstNotNullOfOrNull { candidate ->
            runCatching { view.context.assets.open(candidate).use(BitmapFactory::decodeStream) }.getOrNull()
        }
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageDrawable(ColorDrawable(Color.LTGRAY))
    }

    fun loadFlag(view: ImageView, flagPath: String?) = load(view, flagPath)
}
