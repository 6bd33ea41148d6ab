// Stands for Compose's AndroidComposeView as its hover-exit step reads it (private in the real library; the stand-in draws nothing).
package app.dispatch2

import android.view.MotionEvent

class HoverEventView {
    var hoverExitPending = false
    var previousHoverEvent: MotionEvent? = null

    fun sendHoverEvent(event: MotionEvent) {}
}
