/*
 * Describes an encoded image before it is decoded: its byte source, a context, and for resource
 * images the package, id and density. ImageSources.create only wraps these in an ImageSource, and
 * parameters may be left out for sources that are not resources.
 */
package app.decode

import android.content.Context
import okio.BufferedSource

/** Where an image was loaded from. */
enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

/** Where a resource image comes from: package, resource id and the density it was stored for. */
data class ResourceSourceParams(val packageName: String, val resId: Int, val density: Int)

/** The encoded bytes of an image, with the context and (for resources) where they came from. */
class ImageSource(val source: BufferedSource, val context: Context, val parameters: ResourceSourceParams?)

object ImageSources {
    fun create(source: BufferedSource, context: Context, parameters: ResourceSourceParams? = null): ImageSource =
        ImageSource(source, context, parameters)
}
