/*
 * Creates an image file, stores its absolute path in AppState.path and passes a FileProvider
 * content URI for it to launcher.a. When kind is 0, pathSetter is passed to
 * CardState.createImageFile; any other kind passes pathSetterAlt.
 */
package app.imagepicker

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import appstate.AppState
import app.paywall2.CardState
import java.io.File
import java.io.IOException

class CaptureImageAction(
    private val helper: CardState,
    private val context: Context,
    private val launcher: e.h_2<Uri>,
    private val kind: Int,
) : () -> Unit? {
    override fun invoke(): Unit? {
        val photoFile: File? = try {
            CardState.createImageFile(context, if (kind == 0) SetPathAction.pathSetter else SetPathAction.pathSetterAlt)
        } catch (ex: IOException) {
            Toast.makeText(context, "Error creating file", Toast.LENGTH_SHORT).show()
            // Returning null makes the let below skip, so invoke yields null, launcher.a is not
            // called and AppState.path keeps its earlier value.
            null
        }
        return photoFile?.let { file ->
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
            AppState.path = file.absolutePath
            launcher.a(uri)
            Unit
        }
    }
}
