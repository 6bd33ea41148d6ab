// Made-up name in the tree for Compose foundation's selection gesture helpers (the stand-in's, see README).
package gesture

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.*
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

object GestureSupport {
    @JvmStatic fun isMouse(event: PointerEvent) = event.isPrecisePointer
    suspend fun awaitPress(scope: AwaitPointerEventScope) = scope.awaitDown()
    suspend fun runMouseGesture(scope: AwaitPointerEventScope, observer: Any, counter: ClicksCounter, down: PointerEvent) =
        scope.mouseSelection(observer, counter, down)
    suspend fun runTouchGesture(scope: AwaitPointerEventScope, observer: TextDragObserver, down: PointerEvent) =
        scope.touchSelection(observer, down)
}
