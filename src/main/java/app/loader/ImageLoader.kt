package app.loader

/** The loader a fetcher factory is asked on behalf of. */
interface ImageLoader
