/*
 * These are Robolectric tests that drive the input card through AppHost. They cover pasting,
 * clearing and typing against the free and premium limits, speech input, a gallery picture
 * reaching the cropper once media reading is granted, and a camera photo whose text is read into
 * the field after cropping. Each test starts its own host. ShadowMediaBitmap makes MediaStore
 * decode the real image bytes. After each test, premium is switched off and the host settles.
 */
package app.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import com.adapty.Adapty
import com.canhub.cropper.CropImage
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMediaBitmap::class])
class InputHelpersTest {
    companion object {
        /**
         * The servers start once for the whole class, before any test makes a host.
         */
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    private lateinit var host: AppHost

    /**
     * Reads the field's text from the screen dump: the first line starting with the hint, cut
     * after the first colon and space. It throws if no such line exists.
     */
    private fun field() = host.screen().first { it.startsWith("field \"Type or paste") }.substringAfter(": ")

    private fun copy(text: String) {
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * Turns premium off so one test's state cannot reach the next. It settles only if the test got
     * as far as creating a host.
     */
    @After
    fun unpaid() {
        Adapty.setPremiumForTest(false)
        if (::host.isInitialized) host.settle()
    }

    @Test
    fun pasteFillsTheEmptyFieldCutToTheLimitClearEmptiesItAndTypingPastTheLimitIsRefused() {
        host = AppHost().start()
        // The sentence has 16 characters, so the counter reads 16 / 1000 under the free limit.
        copy("She go to school")
        host.tap("paste")
        assertEquals("She go to school", field())
        assertTrue("16 / 1000" in host.screen())

        host.tap("close")
        assertEquals("", field())

        // Pasting 1200 characters leaves exactly 1000, the free limit.
        copy("a".repeat(1200))
        host.tap("paste")
        assertEquals(1000, field().length)

        // Typing 1001 characters into a full field is refused with a snackbar, and the field keeps
        // its 1000 letters a.
        host.type("Type or paste", "b".repeat(1001))
        assertTrue("snackbar: Maximum length reached!" in host.messages)
        assertEquals("a".repeat(1000), field())

        // Once premium is on and the host has settled, the same 1001 characters are accepted, and
        // the counter shows the premium limit of 10000.
        Adapty.setPremiumForTest(true)
        host.settle()
        host.type("Type or paste", "b".repeat(1001))
        assertEquals("b".repeat(1001), field())
        assertTrue("1001 / 10000" in host.screen())
    }

    /** Waits, as a person would, until the field holds something (the OCR runs off the main thread). */
    private fun settleUntilFieldFilled() {
        // Gives up after 30 seconds of wall time, so the assertion that follows fails instead of
        // the test hanging.
        val deadline = System.currentTimeMillis() + 30_000
        while (field().isEmpty() && System.currentTimeMillis() < deadline) host.settle()
    }

    @Test
    fun aSpokenSentenceLandsInTheField() {
        host = AppHost().start()
        // A phone with a speech recogniser installed.
        val recogniser = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech.example"; name = "speech.example.Recogniser" } }
        // Registers a recognition service so that the app finds speech input available when the
        // mic is tapped.
        shadowOf(host.activity.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), recogniser)
        host.tap("mic")

        val speech = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        // The recogniser returns two candidates, and the test expects only the first to land in
        // the field.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("She go to school", "She goes to school"))
        shadowOf(host.activity).receiveResult(speech.intent, Activity.RESULT_OK, heard)
        host.settle()
        assertEquals("She go to school", field())
    }

    @Test
    fun aPictureFromTheGalleryGoesToTheCropperOnceMediaReadingIsAllowed() {
        host = AppHost().start()
        host.tap("gallery")
        // The first tap only asks for READ_MEDIA_IMAGES. No picker is expected until that
        // permission is granted.
        assertEquals(listOf("android.permission.READ_MEDIA_IMAGES"), shadowOf(host.activity).lastRequestedPermission?.requestedPermissions?.toList())

        shadowOf(host.activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        host.tap("gallery")
        val gallery = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // The picked uri must reach the cropper unchanged as its source.
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(host.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        host.settle()

        val crop = shadowOf(host.activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        assertEquals(picked, crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
    }

    @Test
    fun aPhotosTextLandsInTheFieldAfterTheCrop() {
        host = AppHost().start()
        val app = host.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        host.tap("camera")

        // The camera app takes a photo of a line of text and writes it where it was asked to
        // (the uri is the app's file provider's name for a file in its Pictures folder).
        val camera = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Draws the sentence in large black sans-serif on white, giving text recognition one clear
        // line to read.
        val photo = BufferedImage(640, 120, BufferedImage.TYPE_INT_RGB)
        photo.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 640, 120)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.PLAIN, 44)
            drawString("She go to school", 24, 76)
            dispose()
        }
        // The file name must be the output uri's last segment so the app finds the photo where it
        // asked the camera to write it.
        ImageIO.write(photo, "png", File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!))
        // The camera returns no data intent, so the app has to read the photo through the output
        // uri.
        shadowOf(host.activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        host.settle()

        // The cropper's screen opens on that photo; the person keeps the whole of it, and the
        // screen answers as the cropper does.
        val crop = shadowOf(host.activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val source = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)!!
        // The crop keeps the whole 640 by 120 picture: four corner points, the same rectangle as
        // both the crop and the whole image, rotation 0 and sample size 1.
        val cropped = CropImage.ActivityResult(source, source, null, floatArrayOf(0f, 0f, 640f, 0f, 640f, 120f, 0f, 120f), Rect(0, 0, 640, 120), 0, Rect(0, 0, 640, 120), 1)
        shadowOf(host.activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        // Recognition finishes off the main thread, so one settle may not be enough before the
        // field fills.
        settleUntilFieldFilled()
        assertEquals("She go to school", field())
    }
}
