/*
 * Loads images from android.resource URIs whose first path segment is a numeric resource id, and
 * Factory returns a fetcher only for that scheme. fetch picks the Resources of this app or of the
 * package named in the authority. It then takes the mime type from the file name in the resource's
 * path. XML resources are inflated as drawables, with vectors rasterized to a bitmap; any other
 * resource is opened as a raw stream and wrapped with its package, id and density for decoding.
 */
package app.resource

import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap

import app.decode.DataSource
import app.decode.ImageSources
import app.decode.ResourceSourceParams
import app.loader.ImageLoader
import app.request.Options
import app.util.DrawableUtils
import app.util.drawable
import app.util.getMimeTypeFromUrl
import app.util.isVectorDrawable
import app.util.xmlDrawable

import okio.buffer
import okio.source

class ResourceUriFetcher(private val uri: Uri, private val options: Options) : Fetcher {

    override suspend fun fetch(): ImageResult {
        val authority = uri.authority?.takeIf { !it.isBlank() } ?: invalidUri(uri)
        val id = uri.pathSegments.firstOrNull()?.toIntOrNull() ?: invalidUri(uri)
        val context = options.context

        // Another package's Resources are looked up using the authority as a package name.
        val resources: Resources = if (authority == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(authority)
        }

        // The mime type comes from the file name of the resource's path.
        val value = TypedValue()
        resources.getValue(id, value, true)
        val path = value.string
        // The substring keeps the leading slash; for example, res/drawable/icon.png gives
        // /icon.png.
        val entryName = path.subSequence(path.lastIndexOf('/'), path.length).toString()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromUrl(entryName)

        return if (mimeType == "text/xml") {
            val isPackageDrawable = authority == context.packageName
            val initialDrawable = if (isPackageDrawable) {
                context.drawable(id)
            } else {
                context.xmlDrawable(resources, id)
            }

            // Vectors are drawn to a bitmap at the requested size, config and scale and flagged as
            // sampled; other XML drawables are returned as inflated.
            val isSampled = initialDrawable.isVectorDrawable()
            val drawable = if (isSampled) {
                BitmapDrawable(
                    context.resources,
                    DrawableUtils.convertToBitmap(
                        initialDrawable,
                        options.config,
                        options.size,
                        options.scale,
                        options.allowInexactSize
                    )
                )
            } else {
                initialDrawable
            }
            DrawableResult(
                drawable = drawable,
                isSampled = isSampled,
                dataSource = DataSource.DISK
            )
        } else {
            val typedValue = TypedValue()
            // openRawResource fills typedValue, and its density goes into the source parameters
            // for decoding.
            val source = resources.openRawResource(id, typedValue).source().buffer()
            SourceResult(
                source = ImageSources.create(
                    source = source,
                    context = context,
                    parameters = ResourceSourceParams(
                        packageName = authority,
                        resId = id,
                        density = typedValue.density
                    )
                ),
                mimeType = mimeType,
                dataSource = DataSource.DISK
            )
        }
    }

    companion object

    class Factory() : Fetcher.FetcherFactory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Returning null declines URIs of any other scheme.
            if (!isAndroidResourceUri(uri = data)) return null
            return ResourceUriFetcher(
                uri = data,
                options = options
            )
        }

        private fun isAndroidResourceUri(uri: Uri): Boolean {
            return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        }
    }

    /**
     * Returns Nothing, so it can end the elvis chains in fetch; error throws an
     * IllegalStateException naming the URI.
     */
    private fun invalidUri(uri: Uri): Nothing {
        error("Invalid android.resource URI: $uri")
    }
}
