/*
 * Passes an activity result on to the crop launcher, or shows a short toast when there is nothing
 * to crop. The kind value decides how the result is read. Kinds 0 and 2 take a Boolean capture
 * outcome and crop the file named by AppState.path. Kind 1 and any other value take a nullable Uri
 * and crop that.
 */
package app.imagepicker

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import appstate.AppState
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.File
import kotlin.jvm.internal.Lambda

class ImageResultHandler(
    val context: Context,
    val cropLauncher: ManagedActivityResultLauncher<CropImageContractOptions, *>,
    val cropOptions: CropImageOptions,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Takes the same values with the launcher and options first, and only reorders them into the
     * primary constructor.
     */
    constructor(cropLauncher: ManagedActivityResultLauncher<CropImageContractOptions, *>, cropOptions: CropImageOptions, context: Context, kind: Int) : this(context, cropLauncher, cropOptions, kind)

    /**
     * p1 has to match kind: a Boolean for kinds 0 and 2, and a Uri or null otherwise. A mismatched
     * or null Boolean makes the casts below throw.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                if (p1 as Boolean) {
                    // Photo was captured, launch cropping
                    val uri = Uri.fromFile(File(AppState.path))
                    if (uri != null) {
                        cropLauncher.launch(CropImageContractOptions(uri, cropOptions))
                    }
                } else {
                    Toast.makeText(context, "Failed to capture image", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    cropLauncher.launch(CropImageContractOptions(uri, cropOptions))
                } else {
                    Toast.makeText(context, "No image selected", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                if (p1 as Boolean) {
                    // Photo was captured, launch cropping
                    val uri = Uri.fromFile(File(AppState.path))
                    if (uri != null) {
                        cropLauncher.launch(CropImageContractOptions(uri, cropOptions))
                    }
                } else {
                    Toast.makeText(context, "Failed to capture image", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    cropLauncher.launch(CropImageContractOptions(uri, cropOptions))
                } else {
                    Toast.makeText(context, "No image selected", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
