package app.imagepicker

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.seldatro.english.grammar.MyApp

class GalleryPermissionLambda(
    private val context: Context,
    private val pickImageLauncher: ManagedActivityResultLauncher<String, *>,
    private val requestImagesPermissionLauncher: ManagedActivityResultLauncher<String, *>,
    private val requestStoragePermissionLauncher: ManagedActivityResultLauncher<String, *>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        if (mode == 0) {
            val bundle = Bundle()
            MyApp.firebaseAnalytics?.logEvent("galeri", bundle)
            // READ_MEDIA_IMAGES exists only from API 33 (TIRAMISU), so on older devices
            // READ_EXTERNAL_STORAGE is checked and requested instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    pickImageLauncher.launch("image/*")
                } else {
                    // A separate launcher is used per permission, so each request result can be
                    // handled for its own platform level.
                    requestImagesPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
                }
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                pickImageLauncher.launch("image/*")
            } else {
                requestStoragePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
            }
        } else {
            // Runs exactly the same steps as mode 0.
            val bundle = Bundle()
            MyApp.firebaseAnalytics?.logEvent("galeri", bundle)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    pickImageLauncher.launch("image/*")
                } else {
                    requestImagesPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
                }
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                pickImageLauncher.launch("image/*")
            } else {
                requestStoragePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
            }
        }
    }
}
