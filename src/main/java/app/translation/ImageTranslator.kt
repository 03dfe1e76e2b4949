/*
 * Rotates a bitmap a quarter turn, detects its text blocks, sends each block's text for
 * translation, and paints each returned translation over that block's box as a semi-transparent
 * rounded bubble. The bitmap being painted sits in a shared holder that the translation callbacks
 * update, and a second holder counts finished translations. A main-dispatcher coroutine polls that
 * count every 200 ms. It then gives the listener the painted bitmap, or null after about ten
 * seconds, and cancels the scope.
 */
package app.translation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import app.di.ColorRes
import app.fonts.FontRes
import app.imageutils.rotateBitmap
import app.textrecognition.RecognizedText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageTranslator(private val context: Context) {
    private val translator = TextDetector()

    fun translateBitmap(
        bitmapToTranslate: Bitmap?,
        sourceLanguage: String,
        targetLanguage: String,
        onSuccessListener: (Bitmap?) -> Unit
    ) {
        // A fresh scope for each call, which the polling coroutine in translateBlocks cancels
        // after it reports.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        // A mutable holder, so that the translation callbacks and the final report all see the
        // latest bitmap reference.
        val bitmap = Ref.ObjectRef<Bitmap?>()
        bitmap.element = bitmapToTranslate
        if (bitmapToTranslate == null) {
            onSuccessListener(null)
        } else {
            // Detection and drawing both use this rotated bitmap rather than the input.
            val rotatedBitmap = rotateBitmap(bitmapToTranslate, 90.0f)
            bitmap.element = rotatedBitmap
            // Extract the text blocks from the rotated image, then translate them
            translator.detectText(context, sourceLanguage, rotatedBitmap) { textLines ->
                translateBlocks(onSuccessListener, sourceLanguage, targetLanguage, coroutineScope, bitmap, textLines)
            }
        }
    }

    private fun drawTextBox(
        context: Context,
        bitmap: Bitmap,
        translatedText: String,
        boundingBox: Rect
    ): Bitmap {
        // Paint text size is in pixels, so this value is not scaled by screen density.
        val textSizeInSp = 32f
        val left = boundingBox.left
        val top = boundingBox.top
        context.resources
        val bubbleMaxWidth = boundingBox.width()

        // A Canvas requires a mutable bitmap, so the bitmap passed here must be mutable.
        val canvas = Canvas(bitmap)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, ColorRes.translatedText)
            textSize = textSizeInSp
            typeface = androidx.core.content.res.ResourcesCompat.getFont(context, FontRes.bubbleFont)
        }

        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, ColorRes.translatedTextBackground)
            alpha = 178 // 70% opacity (0.7 * 255)
        }

        val lines = wrapText(translatedText, textPaint, bubbleMaxWidth)
        val lineHeight = textPaint.descent() - textPaint.ascent()
        // With a line height of 40 and two wrapped lines, the bubble is 94 tall. It runs from 6
        // left of the box to 20 past its right edge.
        val bubbleHeight = lineHeight * lines.size + 14f // added padding
        val bubbleWidth = bubbleMaxWidth + 20f

        val bgLeft = left - 6f
        val bgTop = top.toFloat()
        val bgRight = left + bubbleWidth
        val bgBottom = bgTop + bubbleHeight
        canvas.drawRoundRect(RectF(bgLeft, bgTop, bgRight, bgBottom), 6f, 6f, bgPaint)

        // Draw text lines on top of the rounded rectangle
        var y = top.toFloat() + lineHeight
        for (line in lines) {
            canvas.drawText(line, left.toFloat(), y, textPaint)
            y += lineHeight
        }
        return bitmap
    }

    // Helper function to wrap text into lines for desired width
    private fun wrapText(text: String, paint: Paint, maxWidth: Int): List<String> {
        val result = mutableListOf<String>()
        // Consecutive spaces produce empty words that still add a space's width. Every line keeps
        // a trailing space, and empty text yields one line holding a single space.
        val words = text.split(" ")
        var currentLine = StringBuilder()
        var currentWidth = 0f
        for (word in words) {
            // The trailing space counts toward the width, and a word that would exceed maxWidth
            // starts a new line, unless the line is still empty.
            val wordWidth = paint.measureText("$word ")
            // With maxWidth 100 and words 60 wide, the second word reaches 120, so the first line
            // is flushed. A single word wider than maxWidth still gets its own line and overflows.
            if (currentWidth + wordWidth > maxWidth && currentLine.isNotEmpty()) {
                result.add(currentLine.toString())
                currentLine = StringBuilder()
                currentWidth = 0f
            }
            currentLine.append("$word ")
            currentWidth += wordWidth
        }
        if (currentLine.isNotEmpty()) {
            result.add(currentLine.toString())
        }
        return result
    }

    private fun translateBlocks(
        onSuccessListener: (Bitmap?) -> Unit,
        sourceLanguage: String,
        targetLanguage: String,
        coroutineScope: CoroutineScope,
        bitmap: Ref.ObjectRef<Bitmap?>,
        blocks: List<RecognizedText.TextBlock>?
    ) {
        if (blocks != null) {
            val size = blocks.size
            val lineCounter = Ref.IntRef()
            val elapsedTime = Ref.LongRef()
            for (i in 0 until size) {
                val textBlock = blocks[i]
                // A block without a box falls back to an empty Rect at the origin, giving a bubble
                // 26 wide at the top-left.
                val rect = textBlock.boundingBox ?: Rect()
                rect.height()
                val byText = textBlock.text

                TranslationApi.translate(byText, sourceLanguage, targetLanguage) { translatedText ->
                    drawLineResult(lineCounter, bitmap, rect, translatedText)
                }
            }
            coroutineScope.launch(Dispatchers.Main) {
                // Wait until every block has been handled, giving up after about 10 seconds
                while (true) {
                    // Elapsed time advances in 200 ms steps rather than being measured. An empty
                    // block list breaks at once and returns the rotated bitmap unchanged.
                    if (lineCounter.element == size) break
                    if (elapsedTime.element > 10000) break
                    elapsedTime.element = elapsedTime.element + 200
                    delay(200L)
                }
                if (elapsedTime.element < 10000) {
                    onSuccessListener(bitmap.element)
                } else {
                    onSuccessListener(null)
                }
                coroutineScope.cancel()
            }
        } else {
            onSuccessListener(null)
        }
    }

    private fun drawLineResult(
        lineCounter: Ref.IntRef,
        bitmap: Ref.ObjectRef<Bitmap?>,
        it: Rect,
        translatedText: String?
    ) {
        // The counter rises before the null check, so a failed translation still counts toward
        // completion.
        lineCounter.element += 1
        if (translatedText != null) {
            // drawTextBox paints onto the bitmap it is given and returns it, so the holder keeps
            // the same object.
            bitmap.element = drawTextBox(context, bitmap.element!!, translatedText, it)
        }
    }
}
