/*
 * Defines the fetch step of image loading. A factory is asked for a fetcher for each data item and
 * set of options, and the fetcher suspends until it yields a result.
 */
package app.resource

import android.graphics.drawable.Drawable
import app.decode.DataSource
import app.loader.ImageLoader
import app.request.Options

/** Loads one piece of data into an [ImageResult]. */
interface Fetcher {
    suspend fun fetch(): ImageResult

    /**
     * This is a fun interface, so a factory can be written as a lambda.
     */
    fun interface FetcherFactory<T : Any> {
        /** A fetcher for [data], or null when this factory does not handle it. */
        fun create(data: T, options: Options, imageLoader: ImageLoader): Fetcher?
    }
}

/** What a fetcher gives: encoded bytes ([SourceResult]) or a ready drawable ([DrawableResult]). */
abstract class ImageResult

class DrawableResult(val drawable: Drawable, val isSampled: Boolean, val dataSource: DataSource) : ImageResult()
