package app.textrecognition

import android.graphics.Rect

/** Text found in an image, block by block. */
class RecognizedText(val textBlocks: List<TextBlock>) {
    /** One block of text and where it lies in the image (null when unknown). */
    data class TextBlock(val text: String, val boundingBox: Rect?)
}
