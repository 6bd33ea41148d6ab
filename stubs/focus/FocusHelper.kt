// Stands for DivKit's input focus tracking (DivKit is not served): nothing tracks focus here.
package focus

object FocusHelper {
    @JvmStatic fun attachTracker(view: android.view.View, tracker: Any?) {}
}
