package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Button actions, merged; kind 14 is the camera button: with the permission it captures, without it asks. */
class CameraPermissionLambda(
    private val kind: Int,
    private val context: Context,
    private val cameraAction: () -> Unit?,
    private val permissionLauncher: e.h_2<String>,
) : () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraAction()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
