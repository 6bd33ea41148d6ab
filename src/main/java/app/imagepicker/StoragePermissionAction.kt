package app.imagepicker

import android.content.Context
import android.widget.Toast

class StoragePermissionAction(
    private val launcher: e.h_2<String>,
    private val context: Context,
    private val kind: Int,
) : (Boolean) -> Unit {
    /**
     * A denied permission only shows a toast and leaves the launcher untouched.
     */
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            launcher.a("image/*")
        } else {
            Toast.makeText(context, "Storage permission denied", Toast.LENGTH_SHORT).show()
        }
    }
}
