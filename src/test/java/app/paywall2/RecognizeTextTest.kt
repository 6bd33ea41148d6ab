/*
 * Checks that ML Kit text recognition, called as the app calls it, reads a drawn line of text and
 * hands it to the callback on the main thread. The test draws black text on white with java.awt,
 * writes it to a temporary PNG and decodes it with BitmapFactory. It then drains the main looper
 * until the callback fires or a minute passes.
 */
package app.paywall2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecognizeTextTest {

    // The three calls of CardState.recognizeText, copied until CardState enters the build.
    private fun recognizeText(b: Bitmap, onImageScanned: (String) -> Unit) {
        // Rotation 0 reads the bitmap upright, as drawn.
        val inputImage = InputImage.fromBitmap(b, 0)
        // DEFAULT_OPTIONS selects the Latin-script recognizer.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // Listeners added without an executor run on the main thread. A failure passes an empty
        // string, so the callback runs whichever way the task ends.
        recognizer.process(inputImage)
            .addOnSuccessListener { visionText -> onImageScanned(visionText.text) }
            .addOnFailureListener { onImageScanned("") }
    }

    @Test
    fun aPicturesTextReachesTheCallbackOnTheMainThread() {
        // A photo of a line of text, as the camera or gallery leaves it on disk.
        val photo = BufferedImage(640, 120, BufferedImage.TYPE_INT_RGB)
        // At 44 points with the baseline at 76, the glyphs fit inside the 120-pixel height;
        // dispose releases the Graphics2D once drawing ends.
        photo.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 640, 120)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.PLAIN, 44)
            drawString("She goes to school", 24, 76)
            dispose()
        }
        // deleteOnExit removes the file when the JVM exits, not when this test ends.
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        ImageIO.write(photo, "png", file)

        // Robolectric's default (legacy) graphics mode decodes a PNG's real pixels.
        var scanned: String? = null
        // Set inside the callback, so it records the thread that delivered the result, not the one
        // that made the call.
        var onMainThread = false
        recognizeText(BitmapFactory.decodeFile(file.path)) {
            scanned = it
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }
        // If the callback never comes, the 60-second cap ends the loop with scanned still null,
        // and the equality check fails.
        val deadline = System.currentTimeMillis() + 60_000
        while (scanned == null && System.currentTimeMillis() < deadline) {
            // The test itself runs on the main looper's thread, so listeners posted there run only
            // when idle() drains the queue.
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the recognizer's background work time between drains.
            Thread.sleep(20)
        }
        assertEquals("She goes to school", scanned)
        assertTrue(onMainThread)
    }
}
