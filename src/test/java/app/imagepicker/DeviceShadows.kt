package app.imagepicker

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The phone's MediaStore.Images.Media.getBitmap: decodes the picture at the uri (Robolectric's own answers a blank one). */
@Implements(MediaStore.Images.Media::class)
class ShadowMediaBitmap {
    companion object {
        /**
         * Decodes the file's real pixels so OCR in the tests has text to read; use closes the
         * stream even when decoding throws.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
            resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}
