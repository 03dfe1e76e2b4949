package app.resource

import app.decode.DataSource
import app.decode.ImageSource

class SourceResult(
    /**
     * The image.
     */
    val source: ImageSource,

    /**
     * The image's mime type.
     */
    val mimeType: String?,

    /**
     * The data source that the image was loaded from.
     */
    val dataSource: DataSource,
) : ImageResult() {
    /**
     * Compares the same three fields that hashCode mixes, so equal results always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SourceResult && source == other.source && mimeType == other.mimeType && dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mime type hashes as 0.
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
