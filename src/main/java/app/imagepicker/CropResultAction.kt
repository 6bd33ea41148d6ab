/*
 * Handles a crop result. On success it loads the cropped image as a bitmap and passes it to
 * CardState.recognizeText, whose output TruncateAndForwardAction cuts to maxLength before it
 * reaches onCropped. On error it shows the error message in a toast.
 */
package app.imagepicker

import android.content.Context
import android.provider.MediaStore
import android.widget.Toast
import app.paywall2.CardState

class CropResultAction(
    private val context: Context,
    private val helper: CardState,
    private val onCropped: (String) -> Unit,
    private val maxLength: Int,
    private val kind: Int,
) : (i4.w_2) -> Unit {
    override fun invoke(result: i4.w_2) {
        val error = result.error
        if (error == null) {
            // A success with a null uriContent does nothing.
            result.uriContent?.let { uri ->
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                val forward = TruncateAndForwardAction(onCropped, maxLength, if (kind == 0) 0 else 1)
                CardState.recognizeText(bitmap, forward)
            }
        } else {
            Toast.makeText(context, "Error cropping image: ${error.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
