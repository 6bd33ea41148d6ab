// Stand-in for ML Kit's text recogniser (its native code doesn't run under Robolectric): reads the bitmap's
// pixels with Tesseract (tess4j over Debian's tesseract-ocr) on a background thread.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.awt.image.BufferedImage
import java.util.concurrent.Executors
import net.sourceforge.tess4j.Tesseract

class TextRecognizer internal constructor(private val options: TextRecognizerOptions) {

    /** Completes off the main thread; listeners added without an executor run on the main thread. */
    fun process(image: InputImage): Task<Text> {
        val source = TaskCompletionSource<Text>()
        worker.execute {
            try {
                source.setResult(Text(read(image.bitmap)))
            } catch (e: Throwable) {
                source.setException(e as? Exception ?: RuntimeException(e))
            }
        }
        return source.task
    }

    /** The client holds nothing of its own to release: the worker thread is shared. */
    fun close() {}

    private fun read(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        val tesseract = Tesseract()
        tesseract.setDatapath(System.getenv("TESSDATA_PREFIX") ?: "/usr/share/tesseract-ocr/5/tessdata")
        tesseract.setLanguage(options.language)
        return tesseract.doOCR(image).lines().filter { it.isNotBlank() }.joinToString("\n")
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "text-recognizer").apply { isDaemon = true } }
    }
}
