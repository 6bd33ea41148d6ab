package app.actions

import android.content.Context
import android.widget.Toast

/** Permission answers, merged; kind 28 is the camera's: granted starts the capture, denied says so. */
class PermissionResultAction(private val kind: Int, private val action: () -> Unit?, private val context: Context) : (Any?) -> Unit {
    override fun invoke(granted: Any?) {
        // A non-Boolean result throws ClassCastException here. A denial only shows a short toast
        // and never runs the action.
        if (granted as Boolean) {
            action()
        } else {
            Toast.makeText(context, "Camera permission denied", Toast.LENGTH_SHORT).show()
        }
    }
}
