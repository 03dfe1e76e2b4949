/*
 * Runs OCR away from the main thread. detectText copies the bitmap into an AWT image on the
 * calling thread and launches recognize on the default dispatcher. recognize maps each block
 * Tesseract finds to a text block with an Android Rect.
 */
package app.translation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import app.textrecognition.RecognizedText
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sourceforge.tess4j.ITessAPI
import net.sourceforge.tess4j.Tesseract

/**
 * Finds the blocks of printed text in a bitmap with Tesseract (the system's tesseract-ocr through tess4j), reading
 * the source language's traineddata when installed, else English. The result, or null when recognition fails,
 * is delivered on the main thread.
 */
class TextDetector {
    fun detectText(
        context: Context,
        sourceLanguage: String,
        bitmap: Bitmap,
        onResult: (List<RecognizedText.TextBlock>?) -> Unit
    ) {
        // The pixels are copied before the launch, so later changes to the bitmap do not reach the
        // OCR run.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // TYPE_INT_RGB ignores the alpha byte of the ARGB pixels.
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        CoroutineScope(Dispatchers.Default).launch {
            val blocks = try {
                recognize(image, sourceLanguage)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { onResult(blocks) }
        }
    }

    private fun recognize(image: BufferedImage, sourceLanguage: String): List<RecognizedText.TextBlock> {
        // Picks the first of TESSDATA_PREFIX and the two system folders that holds
        // eng.traineddata, since English is the fallback language.
        val tessdata = (listOfNotNull(System.getenv("TESSDATA_PREFIX")) +
            listOf("/usr/share/tesseract-ocr/5/tessdata", "/usr/share/tesseract-ocr/4.00/tessdata"))
            .map(::File).firstOrNull { File(it, "eng.traineddata").exists() }
            ?: throw IllegalStateException("tesseract-ocr data not installed")
        // isO3Language turns a two-letter code into three letters, so "de" gives "deu"; if
        // deu.traineddata is missing, English is used, and an unknown code throws.
        val language = Locale(sourceLanguage).isO3Language.takeIf { File(tessdata, "$it.traineddata").exists() } ?: "eng"
        val tesseract = Tesseract().apply {
            setDatapath(tessdata.path)
            setLanguage(language)
        }
        // RIL_BLOCK returns whole blocks. Blank blocks are dropped, and runs of whitespace, line
        // breaks included, become single spaces.
        return tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK)
            .filter { it.text.isNotBlank() }
            .map {
                val box = it.boundingBox
                // AWT's x, y, width and height become left, top, right and bottom, so (10, 20, 30,
                // 5) gives (10, 20, 40, 25).
                RecognizedText.TextBlock(it.text.trim().replace(Regex("\\s+"), " "), Rect(box.x, box.y, box.x + box.width, box.y + box.height))
            }
    }
}
